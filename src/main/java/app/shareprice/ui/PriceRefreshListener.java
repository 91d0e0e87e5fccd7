/*
 * Handles the swipe-to-refresh gesture by only hiding the spinner again; it neither reloads prices
 * nor resets page or items.
 */
package app.shareprice.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PriceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SharePriceFragment fragment;

    public PriceRefreshListener(SharePriceFragment sharePriceFragment) {
        this.fragment = sharePriceFragment;
    }

    @Override
    public final void onRefresh() {
        fragment.getBinding().innerRefresh.setRefreshing(false);
    }
}
