/*
 * On a tap, passes the services-info Data model itself, not a text form, to the DataCallback, so
 * the receiver works on the same object.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.DataCallback;

import com.ixnorix.merolagani.acl.mvvm.model.services_info.Data;

public final class ServiceInfoClickListener implements View.OnClickListener {
    public final DataCallback clickListener;
    public final Data model;

    public ServiceInfoClickListener(DataCallback clickListener, Data model) {
      this.clickListener = clickListener;
      this.model = model;
    }

    @Override
    public final void onClick(View v) {
      clickListener.accept(model);
    }
  }
