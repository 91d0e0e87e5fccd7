/*
 * Handles swipe-to-refresh on the subcategory list by immediately turning off the refresh
 * indicator; no data is reloaded.
 */
package app.onlinetraining.subcategory;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.ListHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SubcategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SubcategoryFragment fragment;

    public SubcategoryRefreshListener(SubcategoryFragment subcategoryFragment) {
        this.fragment = subcategoryFragment;
    }

    @Override
    public final void onRefresh() {
        SubcategoryFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ListHeaderBinding listHeaderBinding = fragment.binding;
        if (listHeaderBinding != null) {
            // Without this call SwipeRefreshLayout would keep showing its spinner after the
            // gesture. Throws if the fragment's view binding was never created.
            listHeaderBinding.listContent.swipeRefresh.setRefreshing(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
