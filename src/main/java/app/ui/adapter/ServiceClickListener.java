/*
 * Click handler that turns its subscription service into a JSON string with Gson and passes the
 * string to a StringCallback when its view is tapped.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.google.gson.Gson;
import com.ixnorix.merolagani.acl.mvvm.model.subcribe_service.Service;

public final class ServiceClickListener implements View.OnClickListener {

    public final StringCallback clickListener;
    public final Service service;

    public ServiceClickListener(StringCallback clickListener, Service service)
    {
        super();
        this.clickListener = clickListener;
        this.service = service;
    }

    @Override
    public final void onClick(View it) {
        StringCallback listener = this.clickListener;
        Service selectedService = this.service;
        // Serialization runs on every click, so the callback gets the service's field values at
        // click time. Gson's default settings leave out null fields.
        String json = (new Gson()).toJson(selectedService);
        listener.accept(json);
    }
}
