/*
 * Passes the announcement ID of a search-result entry, converted with String.valueOf, to a string
 * callback when its view is tapped; an ID of 901 reaches the callback as "901".
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.search_announcements.DataCollection;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAnnouncementClickListener implements View.OnClickListener {
    public final StringCallback clickListener;
    public final DataCollection model;

    public SearchAnnouncementClickListener(StringCallback clickListener, DataCollection model) {
        this.clickListener = clickListener;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        StringCallback clickListener = this.clickListener;
        DataCollection model = this.model;
        // The fields are not checked at construction, so a null callback or model throws here on
        // the first tap.
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(model, "$model");
        clickListener.accept(String.valueOf(model.getAnnouncementID()));
    }
}
