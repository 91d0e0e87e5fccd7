/*
 * On a click, serializes the whole training record to JSON with Gson and passes that string to the
 * StringAction given at construction.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringAction;

import com.google.gson.Gson;
import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection;

public final class ServiceTrainingClickListener implements View.OnClickListener {

    public final StringAction secondClickListener;
    public final DataCollection model;

    @Override
    public final void onClick(View v) {
        // A new Gson is built on each click, and the JSON reflects the record's field values at
        // click time, not when the listener was made.
        secondClickListener.accept(
                new Gson().toJson(model)
        );
    }

    public ServiceTrainingClickListener(StringAction secondClickListener, DataCollection model) {
        this.secondClickListener = secondClickListener;
        this.model = model;
    }
}
