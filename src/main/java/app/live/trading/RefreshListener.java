/*
 * Handles a swipe-to-refresh by marking the menu as selected, reloading the market data and then
 * re-subscribing to the index data, in that order.
 */
package app.live.trading;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TabLiveTradingFragment owner;

    @Override
    public final void onRefresh() {
        TabLiveTradingFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.setMenuSelected(true);
        owner.refreshMarketData();
        owner.observeIndexData();
    }

    public RefreshListener(TabLiveTradingFragment owner) {
        this.owner = owner;
    }
}
