/*
 * Handles the popup menu for one purchase row. Delete and edit each open a yes/no dialog whose yes
 * button runs DeleteShareListener or EditShareListener with this fragment and record. No closes
 * the dialog without action. Show more forwards the record's transaction ID under
 * "purchaseDetails" without asking. Every branch returns false.
 */
package app.portfolio.share.history.tabs;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import app.service.expiry.observer.MyBaseFragment;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.purhase_shares.PurchaseShare;

import kotlin.jvm.internal.Intrinsics;

public final class ShareMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PurchaseHistoryFragment owner;
    public final PurchaseShare model;

    public ShareMenuListener(PurchaseHistoryFragment purchaseHistoryFragment, PurchaseShare purchaseShare) {
        this.owner = purchaseHistoryFragment;
        this.model = purchaseShare;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PurchaseHistoryFragment purchaseHistoryFragment = this.owner;
        PurchaseShare purchaseShare = this.model;
        Intrinsics.checkNotNullParameter(purchaseHistoryFragment, "this$0");
        Intrinsics.checkNotNullParameter(purchaseShare, "$model");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_item_delete) {
            // The dialog is built on the host activity, because AlertDialog needs an activity
            // window and theme. Passing null as the negative listener makes No simply close it.
            new AlertDialog.Builder(purchaseHistoryFragment.getHostActivity()).setTitle("Confirmation").setMessage("Do you really want to delete your data ?").setPositiveButton(android.R.string.yes, new DeleteShareListener(purchaseHistoryFragment, purchaseShare)).setNegativeButton(android.R.string.no, null).show();
            return false;
        } else if (itemId == R.id.menu_item_edit) {
            new AlertDialog.Builder(purchaseHistoryFragment.getHostActivity()).setTitle("Confirmation").setMessage("Do you really want to edit your data?").setPositiveButton(android.R.string.yes, new EditShareListener(purchaseHistoryFragment, purchaseShare)).setNegativeButton(android.R.string.no, null).show();
            return false;
        } else if (itemId != R.id.menu_item_show_more) {
            return false;
        } else {
            // Only the transaction ID is forwarded. The edit path, by contrast, sends the whole
            // record as JSON.
            purchaseHistoryFragment.forwardMessage("purchaseDetails", purchaseShare.getUserTransactionId());
            return false;
        }
    }
}
