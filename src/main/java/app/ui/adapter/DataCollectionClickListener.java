/*
 * Click handler that turns its DataCollection into JSON with Gson and passes that string to the
 * StringCallback.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.google.gson.Gson;
import com.ixnorix.merolagani.acl.mvvm.model.training_info.DataCollection;

public final class DataCollectionClickListener implements View.OnClickListener {
    public final DataCollection dataCollection;
    public final StringCallback clickListener;

    @Override
    public final void onClick(View it) {
        StringCallback stringCallback = this.clickListener;
        DataCollection dataCollection = this.dataCollection;
        // The JSON is built at click time, so it reflects the object's field values then, not at
        // construction.
        stringCallback.accept(new Gson().toJson(dataCollection));
    }

    public DataCollectionClickListener(StringCallback clickListener, DataCollection dataCollection) {
        this.clickListener = clickListener;
        this.dataCollection = dataCollection;
    }
}
