/*
 * Click handler for a sold-share row's delete action. It reports the share's user transaction id
 * and the row's adapter position to a SoldSharesAdapter.SoldShareClickListener.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnorix.merolagani.acl.mvvm.model.sold_shares.SoldShare;

public final class SoldShareActionClickListener implements View.OnClickListener {

    public final SoldSharesAdapter.SoldShareClickListener clickListener;
    public final SoldShare model;
    public final SoldSharesAdapter.SoldShareViewHolder holder;

    public SoldShareActionClickListener(SoldSharesAdapter.SoldShareClickListener clickListener, SoldShare model, SoldSharesAdapter.SoldShareViewHolder holder)
    {
        super();
        this.clickListener = clickListener;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        SoldSharesAdapter.SoldShareClickListener listener = this.clickListener;
        SoldShare share = this.model;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // The position is read when the click happens, so it stays correct after rows above are
        // inserted or removed. It is RecyclerView.NO_POSITION (-1) if the holder is no longer
        // bound.
        listener.onSoldShareAction(share.getUserTransactionId(), viewHolder.getAdapterPosition());
    }
}
