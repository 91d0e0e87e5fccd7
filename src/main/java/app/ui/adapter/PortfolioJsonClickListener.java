/*
 * Click handler that serializes its portfolio holding to a JSON string with Gson and hands the
 * string to a StringAction when its view is tapped.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringAction;

import com.google.gson.Gson;
import com.ixnorix.merolagani.acl.mvvm.model.portfolio.PortfolioHolding;

public final class PortfolioJsonClickListener implements View.OnClickListener {

    public final StringAction secondClickListener;
    public final PortfolioHolding model;

    public PortfolioJsonClickListener(StringAction secondClickListener, PortfolioHolding model)
    {
        super();
        this.secondClickListener = secondClickListener;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        StringAction listener = this.secondClickListener;
        PortfolioHolding holding = this.model;
        // A new Gson instance is made on each click. The JSON reflects the holding's field values
        // at that moment, and Gson's default settings leave out null fields.
        String json = (new Gson()).toJson(holding);
        listener.accept(json);
    }
}
