/*
 * Runs when the user confirms editing a purchase record. It serialises the whole PurchaseShare to
 * JSON with Gson and passes it through the fragment's forwardMessage under the key
 * "addShareDetails". The receiver therefore gets the full record as one string instead of just an
 * ID.
 */
package app.portfolio.share.history.tabs;

import android.content.DialogInterface;

import app.service.expiry.observer.MyBaseFragment;
import com.google.gson.Gson;
import com.ixnorix.merolagani.acl.mvvm.model.purhase_shares.PurchaseShare;

import kotlin.jvm.internal.Intrinsics;

public final class EditShareListener implements DialogInterface.OnClickListener {
    public final PurchaseHistoryFragment owner;
    public final PurchaseShare model;

    public EditShareListener(PurchaseHistoryFragment purchaseHistoryFragment, PurchaseShare purchaseShare) {
        this.owner = purchaseHistoryFragment;
        this.model = purchaseShare;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int when) {
        PurchaseHistoryFragment purchaseHistoryFragment = this.owner;
        PurchaseShare purchaseShare = this.model;
        Intrinsics.checkNotNullParameter(purchaseHistoryFragment, "this$0");
        Intrinsics.checkNotNullParameter(purchaseShare, "$model");
        // Gson serialises the record's fields by reflection. Any field added to PurchaseShare
        // appears in this JSON without further change here.
        String json = new Gson().toJson(purchaseShare);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(model)");
        purchaseHistoryFragment.forwardMessage("addShareDetails", json);
    }
}
