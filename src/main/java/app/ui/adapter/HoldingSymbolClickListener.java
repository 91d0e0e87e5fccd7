/*
 * Click handler that passes the symbol of the holding it was built with to a string callback each
 * time its view is tapped.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.holding.Data;

public final class HoldingSymbolClickListener implements View.OnClickListener {

    public final StringCallback clickListener;
    public final Data model;

    public HoldingSymbolClickListener(StringCallback clickListener, Data model)
    {
        super();
        this.clickListener = clickListener;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        StringCallback listener = this.clickListener;
        Data holding = this.model;
        // getSymbol is called when the click happens, not when the listener is built.
        listener.accept(holding.getSymbol());
    }
}
