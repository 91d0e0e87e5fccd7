/*
 * Lists price history entries, each row showing serial number, last traded price, percentage
 * change, high, low, open, quantity, turnover and date. onCreateViewHolder inflates the row layout
 * and looks up each required TextView by id in a fixed order, building a PriceHistoryBinding only
 * when every one is found. The view holder copies those views into fields, and bind fills them
 * from one model. The adapter keeps the caller's list by reference and logs the size on each count
 * query.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PriceHistoryBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.price_history.DataCollection;

import java.util.List;

public final class PriceHistoryAdapter extends RecyclerView.Adapter<PriceHistoryAdapter.PriceHistoryViewHolder> {
    /**
     * Read only by count and bind; the adapter never changes it.
     */
    public final List<DataCollection> items;

    public PriceHistoryAdapter(List<DataCollection> items) {
        this.items = items;
    }

    @Override
    public PriceHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_details_price_history, parent, false);
        // Id of the first view that is missing from the row layout
        int missingId = R.id.changePrice;
        // Before each lookup missingId is set to the id about to be checked, so when a check fails
        // it names exactly that view; for example, if datePrice is absent the chain falls through
        // with missingId equal to R.id.datePrice.
        TextView changePrice = view.findViewById(R.id.changePrice);
        if (changePrice != null) {
            missingId = R.id.datePrice;
            TextView datePrice = view.findViewById(R.id.datePrice);
            if (datePrice != null) {
                missingId = R.id.highPrice;
                TextView highPrice = view.findViewById(R.id.highPrice);
                if (highPrice != null) {
                    missingId = R.id.lowPrice;
                    TextView lowPrice = view.findViewById(R.id.lowPrice);
                    if (lowPrice != null) {
                        missingId = R.id.ltpPrice;
                        TextView ltpPrice = view.findViewById(R.id.ltpPrice);
                        if (ltpPrice != null) {
                            missingId = R.id.openPrice;
                            TextView openPrice = view.findViewById(R.id.openPrice);
                            if (openPrice != null) {
                                // The root is cast to RelativeLayout, so a layout with any other
                                // root type throws ClassCastException here, before the remaining
                                // ids are checked.
                                RelativeLayout root = (RelativeLayout) view;
                                missingId = R.id.qtyPrice;
                                TextView qtyPrice = view.findViewById(R.id.qtyPrice);
                                if (qtyPrice != null) {
                                    missingId = R.id.snnoPrice;
                                    TextView snnoPrice = view.findViewById(R.id.snnoPrice);
                                    if (snnoPrice != null) {
                                        missingId = R.id.turnoverPrice;
                                        TextView turnoverPrice = view.findViewById(R.id.turnoverPrice);
                                        if (turnoverPrice != null) {
                                            // root fills two arguments of the binding constructor;
                                            // the other arguments are the nine views found above.
                                            PriceHistoryBinding binding = new PriceHistoryBinding(root, changePrice,
                                                    datePrice, highPrice, lowPrice, ltpPrice, openPrice, root,
                                                    qtyPrice, snnoPrice, turnoverPrice);
                                            return new PriceHistoryViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the missing id is put in
        // the message, and the throw happens while creating the first holder rather than leaving
        // blank cells later.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        // RecyclerView can call this many times per layout pass, so the log line can repeat often.
        Log.d("sizeofItem", "size :: " + items.size());
        return items.size();
    }

    @Override
    public void onBindViewHolder(PriceHistoryViewHolder holder, int position) {
        // position indexes straight into items, so the list must not change size without a notify
        // call, or get throws IndexOutOfBoundsException.
        DataCollection model = items.get(position);
        holder.bind(model);
    }

    public static final class PriceHistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView snnoText;
        public final TextView ltpText;
        public final TextView changeText;
        public final TextView highText;
        public final TextView lowText;
        public final TextView openText;
        public final TextView qtyText;
        public final TextView turnoverText;
        public final TextView dateText;

        public PriceHistoryViewHolder(PriceHistoryBinding binding) {
            super(binding.getRoot());
            // Holder fields are named by meaning, while the binding fields keep the layout's id
            // names.
            snnoText = binding.snnoPrice;
            dateText = binding.datePrice;
            ltpText = binding.ltpPrice;
            changeText = binding.changePrice;
            highText = binding.highPrice;
            lowText = binding.lowPrice;
            openText = binding.openPrice;
            qtyText = binding.qtyPrice;
            turnoverText = binding.turnoverPrice;
        }

        public void bind(DataCollection model) {
            // String.valueOf makes the id text, so setText receives a CharSequence; an int passed
            // directly would be read as a string resource id.
            snnoText.setText(String.valueOf(model.getID()));
            // These values go to setText as returned by the model.
            ltpText.setText(model.getLTP());
            changeText.setText(model.getPercentageChange());
            highText.setText(model.getHigh());
            lowText.setText(model.getLow());
            openText.setText(model.getOpen());
            qtyText.setText(model.getQty());
            turnoverText.setText(model.getTurnover());
            dateText.setText(model.getDateTime());
        }
    }
}
