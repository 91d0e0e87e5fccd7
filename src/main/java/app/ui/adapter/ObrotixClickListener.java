package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.market_obrotix.Obrotix;

public final class ObrotixClickListener implements View.OnClickListener {
    public final StringCallback clickListener;
    public final Obrotix model;

    public ObrotixClickListener(StringCallback clickListener, Obrotix model) {
      this.clickListener = clickListener;
      this.model = model;
    }

    @Override
    public final void onClick(View v) {
      // Only the symbol is passed, so two obrotix rows with the same symbol look alike to the
      // receiver.
      clickListener.accept(model.getSymbol());
    }
}
