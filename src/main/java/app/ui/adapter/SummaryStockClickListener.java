/*
 * Sends the stock symbol of an announcement-summary entry to a string callback on tap, passing the
 * value of getStockSymbol as it is.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.announcement_summary.DataCollection;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryStockClickListener implements View.OnClickListener {
    public final StringCallback clickListener;
    public final DataCollection model;

    public SummaryStockClickListener(StringCallback clickListener, DataCollection model) {
        this.clickListener = clickListener;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        StringCallback clickListener = this.clickListener;
        DataCollection model = this.model;
        // A null callback or model is rejected only when the view is tapped, because construction
        // accepts either.
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(model, "$model");
        clickListener.accept(model.getStockSymbol());
    }
}
