/*
 * Row holder that keeps direct references to a symbol view, an ltp view, a turnover view and a
 * container layout, all taken from a TripleTextBinding.
 */
package app.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TripleTextBinding;

public final class SharePriceViewHolder extends RecyclerView.ViewHolder {

    public final TextView symbolView;
    public final TextView ltpView;
    public final TextView turnoverView;
    public final LinearLayout layout;


    public SharePriceViewHolder(TripleTextBinding binding) {
        super(binding.rootView);

        // The symbol comes from the binding's second text and the ltp from its first, so the order
        // differs from the field order.
        this.symbolView = binding.secondText;
        this.ltpView = binding.firstText;
        this.turnoverView = binding.thirdText;
        this.layout = binding.panel;

    }
}
