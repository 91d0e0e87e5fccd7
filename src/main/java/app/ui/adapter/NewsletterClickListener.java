/*
 * Click handler that gives the StringCallback only the newsletter's ID as a string, not the
 * newsletter itself.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.news_letter.Newsletter;

public final class NewsletterClickListener implements View.OnClickListener {
    public final StringCallback clickListener;
    public final Newsletter newsletter;

    @Override
    public final void onClick(View it) {
        StringCallback stringCallback = this.clickListener;
        Newsletter newsletter = this.newsletter;
        // String.valueOf renders the ID in text form, so an ID of 42 reaches the callback as "42".
        stringCallback.accept(String.valueOf(newsletter.getID()));
    }

    public NewsletterClickListener(StringCallback clickListener, Newsletter newsletter) {
        this.clickListener = clickListener;
        this.newsletter = newsletter;
    }
}
