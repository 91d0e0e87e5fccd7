/*
 * Click handler that reports a mega offer's name and its service type id, with the id converted to
 * text, to a two-string callback when its view is tapped.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.PairStringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.mega.DataCollection;

public final class MegaOfferClickListener implements View.OnClickListener {
    public final PairStringCallback clickListener;
    public final DataCollection offerItem;

    public MegaOfferClickListener(PairStringCallback clickListener, DataCollection offerItem) {
        this.clickListener = clickListener;
        this.offerItem = offerItem;
    }

    @Override
    public final void onClick(View v) {
        PairStringCallback clickListener = this.clickListener;
        DataCollection offerItem = this.offerItem;
        // The name is passed first and the id second, so the callback must take them in that
        // order.
        clickListener.accept(offerItem.getOfferName(), String.valueOf(offerItem.getServiceTypeId()));
    }
}
