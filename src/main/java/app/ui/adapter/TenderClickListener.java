/*
 * Click handler that passes the announcement id of the Tender it was built with, converted to
 * text, to a string callback, whichever view was tapped.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.tender_auction.Tender;

public final class TenderClickListener implements View.OnClickListener {
    public final StringCallback clickListener;
    public final Tender tender;

    public TenderClickListener(StringCallback clickListener, Tender tender) {
        this.clickListener = clickListener;
        this.tender = tender;
    }

    @Override
    public final void onClick(View v) {
        StringCallback clickListener = this.clickListener;
        Tender tender = this.tender;
        // The id is read and converted with String.valueOf at tap time, not when the listener is
        // created.
        clickListener.accept(String.valueOf(tender.getAnnouncementID()));
    }
}
