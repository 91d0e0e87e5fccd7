/*
 * Click listener for a purchase share row. It writes the row's current adapter position into the
 * shared SelectedPosition field, then passes the bound model and the clicked view to the adapter's
 * listener.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter.PurchaseShareAdapter.PurchaseClickListener;
import app.ui.adapter.PurchaseShareAdapter.PurchaseShareViewHolder;

import com.ixnorix.merolagani.acl.mvvm.model.purhase_shares.PurchaseShare;

public final class ShareClickBinder implements View.OnClickListener {
    public final PurchaseShareViewHolder holder;
    public final PurchaseClickListener clickListener;
    public final PurchaseShare model;

    public ShareClickBinder(PurchaseShareViewHolder holder, PurchaseClickListener clickListener, PurchaseShare model) {
        this.holder = holder;
        this.clickListener = clickListener;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // Remember which row was clicked before notifying the listener
        SelectedPosition.position = holder.getAdapterPosition();
        // Listener code can read SelectedPosition.position to learn the row; it can be NO_POSITION
        // if the holder had no valid adapter position at click time, for example while updates are
        // pending.
        clickListener.onItemClick(model, v);
    }
}
