/*
 * Lists market floor-sheet trades (Obrotix entries) with symbol, buyer and seller broker codes,
 * quantity, rate and amount. Unlike the sibling adapters, its list may be null: getItemCount then
 * reports zero, and onBindViewHolder returns early for a null list or a null entry.
 * onCreateViewHolder resolves six text views from row_listfloorsheet by hand and throws with the
 * name of the first missing id. The holder maps the binding's numbered labels to named fields.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.ui.binding.InfoListBinding;
import app.util.Outlines;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.market_obrotix.Obrotix;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Obrotix rows. Only the symbol cell responds to taps and forwards them through the string
 * callback.
 */
public final class ObrotixAdapter extends RecyclerView.Adapter<ObrotixAdapter.ObrotixViewHolder> {
    public final StringCallback clickListener;
    /**
     * May be null, since the constructor does not check it. Null behaves as an empty list, and
     * both getItemCount and onBindViewHolder guard against it.
     */
    public final List<Obrotix> floorsheets;

    public ObrotixAdapter(List<Obrotix> floorsheets, StringCallback clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.floorsheets = floorsheets;
        this.clickListener = clickListener;
    }

    @Override
    public ObrotixAdapter.ObrotixViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Outlines.inflate(parent, "parent", R.layout.row_listfloorsheet, parent, false);
        // id of the first required child that is missing
        int missingId = R.id.amt;
        TextView amountView = view.findViewById(R.id.amt);
        if (amountView != null) {
            missingId = R.id.buyer;
            TextView buyerView = view.findViewById(R.id.buyer);
            if (buyerView != null) {
                // The root must be a LinearLayout. The cast runs after buyer is found, so another
                // root type throws ClassCastException before the remaining ids are checked.
                LinearLayout layout = (LinearLayout) view;
                missingId = R.id.qty;
                TextView qtyView = view.findViewById(R.id.qty);
                if (qtyView != null) {
                    missingId = R.id.rate;
                    TextView rateView = view.findViewById(R.id.rate);
                    if (rateView != null) {
                        missingId = R.id.seller;
                        TextView sellerView = view.findViewById(R.id.seller);
                        if (sellerView != null) {
                            missingId = R.id.symbol;
                            TextView symbolView = view.findViewById(R.id.symbol);
                            if (symbolView != null) {
                                InfoListBinding binding = new InfoListBinding(layout, amountView, buyerView, layout,
                                        qtyView, rateView, sellerView, symbolView);
                                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                                return new ObrotixViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(ObrotixAdapter.ObrotixViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<Obrotix> list = this.floorsheets;
        // floorsheets is final, so when it is null getItemCount already reports 0 and there is no
        // position to bind.
        if (list == null) {
            return;
        }
        Obrotix obrotix = list.get(position);
        // A null entry returns before any setText or setOnClickListener, so a recycled holder
        // keeps the text and symbol listener of the row it showed before.
        if (obrotix == null) {
            return;
        }
        Intrinsics.checkNotNullParameter(obrotix, "model");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // bind model data
        holder.symbolView.setText(obrotix.getSymbol());
        holder.buyerView.setText(obrotix.getBuyerBrokerCode());
        holder.sellerView.setText(obrotix.getSellerBrokerCode());
        holder.qtyView.setText(obrotix.getQuantity());
        holder.rateView.setText(obrotix.getRate());
        holder.amountView.setText(obrotix.getAmount());

        // bind listener
        holder.symbolView.setOnClickListener(new ObrotixClickListener(clickListener, obrotix));
    }

    @Override
    public int getItemCount() {
        List<Obrotix> list = this.floorsheets;
        // Null entries still count. A list of 12 with 2 nulls yields 12 rows, and 2 of them are
        // left unbound.
        return list == null ? 0 : list.size();
    }

    public static final class ObrotixViewHolder extends RecyclerView.ViewHolder {
        public final TextView symbolView;
        public final TextView amountView;
        public final TextView buyerView;
        public final TextView sellerView;
        public final TextView qtyView;
        public final TextView rateView;

        public ObrotixViewHolder(InfoListBinding binding) {
            super(binding.rootLayout);
            Intrinsics.checkNotNullParameter(binding, "binding");
            // Labels map to fields as follows: labelOne is amount, labelTwo buyer, labelThree
            // quantity, labelFour rate, labelFive seller, labelSix symbol.
            TextView textView = binding.labelSix;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.symbol");
            this.symbolView = textView;
            TextView textView2 = binding.labelTwo;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.buyer");
            this.buyerView = textView2;
            TextView textView3 = binding.labelFive;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.seller");
            this.sellerView = textView3;
            TextView textView4 = binding.labelThree;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.qty");
            this.qtyView = textView4;
            TextView textView5 = binding.labelFour;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.rate");
            this.rateView = textView5;
            TextView textView6 = binding.labelOne;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.amt");
            this.amountView = textView6;
        }

    }
}
