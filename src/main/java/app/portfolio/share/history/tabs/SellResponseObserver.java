/*
 * Receives delete results from sellShares and dismisses the loading dialog that
 * DeleteShareListener opened. It then shows the server's message as a toast. On status "Success"
 * it removes the row at SelectedPosition.position from the adapter. A null value, which
 * SellSharesCallback posts on failure, only closes the dialog.
 */
package app.portfolio.share.history.tabs;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.portfolio.dialog.LoadingDialogManager;
import app.ui.adapter.PurchaseShareAdapter;
import app.ui.adapter.SelectedPosition;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.sell_portfolio.SellShareResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SellResponseObserver implements Observer {
    public final PurchaseHistoryFragment owner;

    public SellResponseObserver(PurchaseHistoryFragment purchaseHistoryFragment) {
        this.owner = purchaseHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PurchaseHistoryFragment purchaseHistoryFragment = this.owner;
        SellShareResponse sellShareResponse = (SellShareResponse) obj;
        int i = PurchaseHistoryFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(purchaseHistoryFragment, "this$0");
        // Dismissal comes first, so the dialog closes for both null and non-null results.
        LoadingDialogManager.dialog.dismiss();
        if (sellShareResponse != null) {
            String message = sellShareResponse.getMessage();
            Intrinsics.checkNotNullParameter(message, "message");
            Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG).show();
            // The comparison is exact and case-sensitive. Any other status leaves the list
            // untouched after the toast.
            if (Intrinsics.areEqual(sellShareResponse.getStatus(), "Success")) {
                PurchaseShareAdapter purchaseShareAdapter = purchaseHistoryFragment.adapter;
                if (purchaseShareAdapter != null) {
                    int i2 = SelectedPosition.position;
                    // -1 means no row is selected. Resetting it after removal means a second
                    // success cannot delete another row at the same index. For example, with five
                    // rows and position 2, row 2 goes and the rest shift up.
                    if (i2 != -1) {
                        purchaseShareAdapter.items.remove(i2);
                        purchaseShareAdapter.notifyItemRemoved(SelectedPosition.position);
                        // Rows from the removed index onward have moved up by one, so they are
                        // rebound to show their new positions.
                        purchaseShareAdapter.notifyItemRangeChanged(SelectedPosition.position, purchaseShareAdapter.items.size());
                        SelectedPosition.position = -1;
                    }
                }
            }
        }
    }
}
