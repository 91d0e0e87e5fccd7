/*
 * Forwards a click to the StringCallback with the stock symbol of the model fixed at construction;
 * the clicked view is ignored, so each instance is tied to one row's data.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.right.DataCollection;

public final class RightItemClickListener implements View.OnClickListener {

    public final StringCallback clickListener;
    public final DataCollection model;

    public RightItemClickListener(StringCallback clickListener, DataCollection model) {
        this.clickListener = clickListener;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        clickListener.accept(model.getStockSymbol());
    }
}
