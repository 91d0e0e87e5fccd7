/*
 * Forwards a click to the AgmCallback with the AGM model fixed at construction; the clicked view
 * is ignored, so each instance carries one row's data.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.AgmCallback;

import com.ixnorix.merolagani.acl.mvvm.model.agm.AGM;

public final class AgmItemClickListener implements View.OnClickListener {

    public final AgmCallback clickListener;
    public final AGM model;

    public AgmItemClickListener(AgmCallback clickListener, AGM model) {
        this.clickListener = clickListener;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        clickListener.accept(model);
    }
}
