/*
 * Forwards a tap on an announcement row to a string callback, passing that announcement's ID
 * through String.valueOf; an ID of 57 reaches the callback as "57".
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.announcement.Announcement;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementClickListener implements View.OnClickListener {
    public final StringCallback clickListener;
    public final Announcement announcement;

    public AnnouncementClickListener(StringCallback clickListener, Announcement announcement) {
        this.clickListener = clickListener;
        this.announcement = announcement;
    }

    @Override
    public final void onClick(View it) {
        StringCallback stringCallback = this.clickListener;
        Announcement announcement = this.announcement;
        // The constructor checks neither field, so a null callback or announcement fails here, at
        // tap time, not when the listener is built.
        Intrinsics.checkNotNullParameter(stringCallback, "$clickListener");
        Intrinsics.checkNotNullParameter(announcement, "$model");
        stringCallback.accept(String.valueOf(announcement.getAnnouncementID()));
    }
}
