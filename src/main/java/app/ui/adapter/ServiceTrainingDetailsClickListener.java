/*
 * On a tap, serializes the service-training DataCollection model to JSON with Gson and passes the
 * string to the StringCallback.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.google.gson.Gson;
import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection;

public final class ServiceTrainingDetailsClickListener implements View.OnClickListener {
    public final StringCallback clickListener;
    public final DataCollection model;

    public ServiceTrainingDetailsClickListener(StringCallback clickListener, DataCollection model) {
      this.clickListener = clickListener;
      this.model = model;
    }

    @Override
    public final void onClick(View v) {
      // Runs at each click, so the JSON reflects the model's current fields.
      clickListener.accept(new Gson().toJson(model));
    }
}
