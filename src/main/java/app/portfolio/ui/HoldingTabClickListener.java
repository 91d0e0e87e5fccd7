/*
 * Shows a new SellShareFragment in the portfolio container on click and highlights secondButton;
 * the local variable shadows the field, hence this.fragment.
 */
package app.portfolio.ui;

import android.view.View;

import app.portfolio.sell.SellShareFragment;

public final class HoldingTabClickListener implements View.OnClickListener {
    public final PortfolioFragment fragment;

    public HoldingTabClickListener(PortfolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SellShareFragment fragment = new SellShareFragment();
        this.fragment.showFragment(fragment, this.fragment.binding.secondButton);
    }
}
