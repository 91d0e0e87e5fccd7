/*
 * Reports the stock symbol of an entry from the right_view_more model package to a string callback
 * when its view is tapped, passing the symbol string unchanged.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.right_view_more.DataCollection;

import kotlin.jvm.internal.Intrinsics;

public final class StockClickListener implements View.OnClickListener {
    public final StringCallback clickListener;
    public final DataCollection model;

    public StockClickListener(StringCallback clickListener, DataCollection model) {
        this.clickListener = clickListener;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        StringCallback clickListener = this.clickListener;
        DataCollection model = this.model;
        // Nulls are caught here, at tap time, because the constructor stores both fields
        // unchecked.
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(model, "$model");
        clickListener.accept(model.getStockSymbol());
    }
}
