/*
 * Creates a HoldingFragment on each click and shows it in the portfolio container with
 * fourthButton highlighted; the local variable shadows the field, hence this.fragment.
 */
package app.portfolio.ui;

import android.view.View;

import app.company.details.HoldingFragment;

public final class SellTabClickListener implements View.OnClickListener {
    public final PortfolioFragment fragment;

    public SellTabClickListener(PortfolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        new HoldingFragment();
        HoldingFragment fragment = new HoldingFragment();
        this.fragment.showFragment(fragment, this.fragment.binding.fourthButton);
    }
}
