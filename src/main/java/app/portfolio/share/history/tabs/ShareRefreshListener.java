/*
 * Handles the pull-to-refresh gesture on the purchase list. It turns the swipe indicator off and
 * asks the fragment to fetch its current page again. It reads the fragment's binding, which
 * onCreateView must already have set.
 */
package app.portfolio.share.history.tabs;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.SpinnerListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShareRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PurchaseHistoryFragment owner;

    public ShareRefreshListener(PurchaseHistoryFragment purchaseHistoryFragment) {
        this.owner = purchaseHistoryFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        PurchaseHistoryFragment purchaseHistoryFragment = this.owner;
        int i = PurchaseHistoryFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(purchaseHistoryFragment, "this$0");
        SpinnerListBinding spinnerListBinding = purchaseHistoryFragment.binding;
        if (spinnerListBinding != null) {
            // The indicator is turned off before the request starts, so it does not stay visible
            // while the request runs. pageNumber is not changed, so the same page reloads.
            spinnerListBinding.refreshLayout.setRefreshing(false);
            purchaseHistoryFragment.fetchPurchases();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
