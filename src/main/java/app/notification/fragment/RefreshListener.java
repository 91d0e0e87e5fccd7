/*
 * Answers a pull-to-refresh gesture by switching the spinner off at once, without reloading
 * anything; the notification list changes only through the observed DAO data.
 */
package app.notification.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The layout whose spinner gets cleared, supplied by NotificationFragment.
     */
    public final SwipeRefreshLayout refreshLayout;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "$this_apply");
        swipeRefreshLayout.setRefreshing(false);
    }

    public RefreshListener(SwipeRefreshLayout swipeRefreshLayout) {
        this.refreshLayout = swipeRefreshLayout;
    }
}
