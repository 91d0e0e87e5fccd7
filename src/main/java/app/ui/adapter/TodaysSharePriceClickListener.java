/*
 * Click handler that sends the symbol of the share price item it was created with to a string
 * callback. The clicked view passed to onClick is not consulted.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.todays_share_price.DataCollectionItem;

public final class TodaysSharePriceClickListener implements View.OnClickListener {
    public final StringCallback clickListener;
    public final DataCollectionItem priceItem;

    public TodaysSharePriceClickListener(StringCallback clickListener, DataCollectionItem priceItem) {
        this.clickListener = clickListener;
        this.priceItem = priceItem;
    }

    @Override
    public final void onClick(View v) {
        StringCallback clickListener = this.clickListener;
        DataCollectionItem priceItem = this.priceItem;
        // The symbol is read from the item at tap time and passed through String.valueOf before
        // reaching the callback.
        clickListener.accept(String.valueOf(priceItem.getSymbol()));
    }
}
