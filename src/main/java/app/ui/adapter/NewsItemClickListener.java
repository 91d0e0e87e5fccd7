/*
 * Forwards a click to the StringCallback with the model's news id as text, converted with
 * String.valueOf, so an id of 42 arrives as "42"; the clicked view is ignored.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.news_details.DataCollection;

public final class NewsItemClickListener implements View.OnClickListener {

    public final StringCallback clickListener;
    public final DataCollection model;

    public NewsItemClickListener(StringCallback clickListener, DataCollection model) {
        this.clickListener = clickListener;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        clickListener.accept(String.valueOf(model.getNewsId()));
    }
}
