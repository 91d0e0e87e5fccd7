/*
 * Click handler that LiveTradingAdapter attaches to a row's symbol text. A tap sends that row's
 * DataItem symbol, as text, to the StringCallback.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.live_trading.DataItem;

public final class SymbolClickListener implements View.OnClickListener {
    public final StringCallback clickListener;
    public final DataItem dataItem;

    public SymbolClickListener(StringCallback clickListener, DataItem dataItem) {
        this.clickListener = clickListener;
        this.dataItem = dataItem;
    }

    @Override
    public final void onClick(View v) {
        StringCallback clickListener = this.clickListener;
        DataItem dataItem = this.dataItem;
        // The symbol is read from the item when tapped, not when the listener is made.
        clickListener.accept(String.valueOf(dataItem.getSymbol()));
    }
}
