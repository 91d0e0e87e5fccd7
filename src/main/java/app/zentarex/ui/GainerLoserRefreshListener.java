/*
 * Swipe-to-refresh handler that calls the owning GainerLoserFragment's loadData each time the user
 * pulls to refresh.
 */
package app.zentarex.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class GainerLoserRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GainerLoserFragment fragment;

    public GainerLoserRefreshListener(GainerLoserFragment gainerLoserFragment) {
        fragment = gainerLoserFragment;
    }

    @Override
    public final void onRefresh() {
        GainerLoserFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.loadData();
    }
}
