/*
 * On a tap, serializes the holding Data model to JSON with Gson and hands the string to the
 * StringAction.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringAction;

import com.google.gson.Gson;
import com.ixnorix.merolagani.acl.mvvm.model.holding.Data;

public final class HoldingJsonClickListener implements View.OnClickListener {
    public final StringAction secondClickListener;
    public final Data model;

    public HoldingJsonClickListener(StringAction secondClickListener, Data model) {
      this.secondClickListener = secondClickListener;
      this.model = model;
    }

    @Override
    public final void onClick(View v) {
      // Serialization runs on every click, so the JSON reflects the model's current fields.
      final String payload = new Gson().toJson(model);
      secondClickListener.accept(payload);
    }
  }
