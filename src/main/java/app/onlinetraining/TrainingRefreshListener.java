/*
 * Reloads the category list on each swipe-to-refresh gesture by calling the fragment's
 * loadCategories.
 */
package app.onlinetraining;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OnlineStockTrainingFragment fragment;

    public TrainingRefreshListener(OnlineStockTrainingFragment onlineStockTrainingFragment) {
        this.fragment = onlineStockTrainingFragment;
    }

    @Override
    public final void onRefresh() {
        OnlineStockTrainingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Nothing here turns the refresh indicator off; SwipeRefreshLayout keeps it showing until
        // setRefreshing(false) is called.
        fragment.loadCategories();
    }
}
