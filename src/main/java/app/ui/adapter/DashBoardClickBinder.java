/*
 * Forwards a click on a dashboard view to a string callback, passing the item name of the model
 * captured when this listener was built.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.dashboard.DashBoardModel;

public final class DashBoardClickBinder implements View.OnClickListener {
    public final StringCallback clickListener;
    public final DashBoardModel model;

    public DashBoardClickBinder(StringCallback clickListener, DashBoardModel model) {
        this.clickListener = clickListener;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // toString is called on the item name, so a null name throws NullPointerException at click
        // time, not when the listener is built.
        clickListener.accept(model.getItemName().toString());
    }
}
