/*
 * On a click, passes the stock symbol of the dividend "view more" record to the StringCallback
 * given at construction, ignoring the clicked view.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.dividend_view_more.DataCollection;

public final class DividendViewMoreClickListener implements View.OnClickListener {

    public final StringCallback clickListener;
    public final DataCollection model;

    @Override
    public final void onClick(View v) {
        clickListener.accept(
                model.getStockSymbol()
        );
    }

    public DividendViewMoreClickListener(StringCallback clickListener, DataCollection model) {
        this.clickListener = clickListener;
        this.model = model;
    }
}
