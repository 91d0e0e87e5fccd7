/*
 * Returns to the summary tab on click by calling showListFragment, which also highlights
 * thirdButton.
 */
package app.portfolio.ui;

import android.view.View;

public final class PortfolioTabClickListener implements View.OnClickListener {
    public final PortfolioFragment fragment;

    public PortfolioTabClickListener(PortfolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.showListFragment();
    }
}
