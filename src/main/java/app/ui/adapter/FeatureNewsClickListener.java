/*
 * Turns a tap on a feature-news row into a call on the given StringCallback, passing the row's
 * news ID as text.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.feature_news.DataCollection;

public final class FeatureNewsClickListener implements View.OnClickListener {
    public final StringCallback clickListener;
    public final DataCollection model;

    public FeatureNewsClickListener(StringCallback clickListener, DataCollection model) {
      this.clickListener = clickListener;
      this.model = model;
    }

    @Override
    public final void onClick(View v) {
      // The ID is read from the model when the click happens, not when the listener is built.
      clickListener.accept(String.valueOf(model.getNewsID()));
    }
  }
