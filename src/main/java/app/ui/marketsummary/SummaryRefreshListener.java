/*
 * Runs the fragment's loadData again whenever the user pulls to refresh. It keeps a reference to
 * the fragment, which onActivityCreated passes in when it registers this listener.
 */
package app.ui.marketsummary;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MarketSummaryFragment fragment;

    @Override
    public final void onRefresh() {
        MarketSummaryFragment fragment = this.fragment;
        MarketSummaryFragment companion = MarketSummaryFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each refresh sends both requests again and adds another pair of observers.
        fragment.loadData();
    }

    public SummaryRefreshListener(MarketSummaryFragment fragment) {
        this.fragment = fragment;
    }
}
