/*
 * Click handler that sends the symbol of a portfolio holding to a string callback whenever its
 * view is tapped.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.portfolio.PortfolioHolding;

public final class PortfolioHoldingClickListener implements View.OnClickListener {

    public final StringCallback clickListener;
    public final PortfolioHolding model;

    public PortfolioHoldingClickListener(StringCallback clickListener, PortfolioHolding model)
    {
        super();
        this.clickListener = clickListener;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        StringCallback listener = this.clickListener;
        PortfolioHolding holding = this.model;
        // getSymbol runs at click time, so the callback receives whatever symbol the holding
        // returns then, not when the listener was built.
        listener.accept(holding.getSymbol());
    }
}
