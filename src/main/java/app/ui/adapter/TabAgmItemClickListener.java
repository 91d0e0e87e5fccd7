/*
 * Passes the stock symbol of the model captured at construction to the StringCallback on each
 * click, ignoring the clicked view, so each instance serves one row.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.tab_agm.DataCollection;

public final class TabAgmItemClickListener implements View.OnClickListener {

    public final StringCallback clickListener;
    public final DataCollection model;

    public TabAgmItemClickListener(StringCallback clickListener, DataCollection model) {
        this.clickListener = clickListener;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        clickListener.accept(model.getStockSymbol());
    }
}
