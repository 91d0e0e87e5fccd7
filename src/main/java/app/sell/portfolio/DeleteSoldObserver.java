/*
 * Handles the reply to a sold-share delete: it dismisses the loading dialog, shows the server's
 * message, and removes the row at position from the fragment's adapter when the status is exactly
 * Success.
 */
package app.sell.portfolio;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.portfolio.dialog.LoadingDialogManager;
import app.ui.adapter.SoldSharesAdapter;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.sell_portfolio.SellShareResponse;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteSoldObserver implements Observer {
    public final SoldFragment fragment;
    public final int position;

    @Override
    public final void onChanged(Object obj) {
        SoldFragment soldFragment = fragment;
        int i2 = position;
        SellShareResponse sellShareResponse = (SellShareResponse) obj;
        Intrinsics.checkNotNullParameter(soldFragment, "this$0");
        LoadingDialogManager.dialog.dismiss();
        // Null means the request failed; only the dialog is dismissed and no toast is shown.
        if (sellShareResponse != null) {
            String message = sellShareResponse.getMessage();
            Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG).show();
            // areEqual is null-safe, so a missing status counts as failure; the match is
            // case-sensitive.
            if (Intrinsics.areEqual(sellShareResponse.getStatus(), "Success")) {
                SoldSharesAdapter soldSharesAdapter = soldFragment.adapter;
                if (soldSharesAdapter != null) {
                    Log.d(SoldFragment.TAG, Intrinsics.stringPlus("deleteSold: ", Integer.valueOf(i2)));
                    // With 5 rows and position 1, the list drops to 4, notifyItemRemoved(1)
                    // animates the gap and notifyItemRangeChanged(1, 4) rebinds the rows from
                    // there on.
                    soldSharesAdapter.items.remove(i2);
                    soldSharesAdapter.notifyItemRemoved(i2);
                    soldSharesAdapter.notifyItemRangeChanged(i2, soldSharesAdapter.items.size());
                }
            }
        }
    }

    public DeleteSoldObserver(SoldFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
