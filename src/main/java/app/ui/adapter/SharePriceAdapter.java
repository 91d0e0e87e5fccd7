/*
 * Shows today's share prices in a RecyclerView, one row_share_price row per item.
 * onCreateViewHolder checks each required child view, builds a SharePriceRowBinding and hands it
 * to SharePriceViewHolder. onBindViewHolder passes each non-null item and the callback to the
 * holder. The holder writes the text fields, colors the row green, red or yellow by the sign of
 * the percentage change, and makes the symbol clickable through TodaysSharePriceClickListener. The
 * items list is a public, non-final field that both getItemCount and onBindViewHolder read.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.ui.binding.SharePriceRowBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.todays_share_price.DataCollectionItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SharePriceAdapter extends RecyclerView.Adapter {
    /**
     * Not final, so it can be reassigned from outside; the adapter reads it anew on each call.
     */
    public List<DataCollectionItem> items;
    public final StringCallback clickListener;

    public SharePriceAdapter(List<DataCollectionItem> items, StringCallback clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_share_price, parent, false);
        // missingId tracks the lookup in progress so the exception below can name the absent view.
        int missingId = R.id.row_pclose;
        TextView previousClose = (TextView) view.findViewById(R.id.row_pclose);
        if (previousClose != null) {
            missingId = R.id.rowchange;
            TextView change = (TextView) view.findViewById(R.id.rowchange);
            if (change != null) {
                missingId = R.id.rowltp;
                TextView lastTradePrice = (TextView) view.findViewById(R.id.rowltp);
                if (lastTradePrice != null) {
                    missingId = R.id.rowqty;
                    TextView quantity = (TextView) view.findViewById(R.id.rowqty);
                    if (quantity != null) {
                        missingId = R.id.rowsymbol;
                        TextView symbol = (TextView) view.findViewById(R.id.rowsymbol);
                        if (symbol != null) {
                            // The root is cast to LinearLayout only after all child lookups
                            // succeed, and it fills both the root and the layout slot of the
                            // binding.
                            LinearLayout layout = (LinearLayout) view;
                            SharePriceRowBinding binding = new SharePriceRowBinding(layout, previousClose, change, lastTradePrice, quantity, symbol, layout);
                            return new SharePriceViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SharePriceViewHolder viewHolder = (SharePriceViewHolder) holder;
        List<DataCollectionItem> list = this.items;
        // With a null list or a null item, bind is skipped and the holder's views keep whatever a
        // previous bind left in them.
        if (list != null) {
            DataCollectionItem model = list.get(i);
            if (model != null) {
                viewHolder.bind(model, this.clickListener);
            }
        }
    }

    public static final class SharePriceViewHolder extends RecyclerView.ViewHolder {
        public final TextView symbol;
        public final TextView lastTradePrice;
        public final TextView change;
        public final TextView quantity;
        public final LinearLayout layout;
        public final TextView previousClose;

        /**
         * Each holder field is taken from the binding field of the same meaning; sharePriceLayout
         * is the view that gets the row color.
         */
        public SharePriceViewHolder(SharePriceRowBinding binding) {
            super(binding.root);
            TextView textView = binding.rowsymbol;
            this.symbol = textView;
            TextView textView2 = binding.rowltp;
            this.lastTradePrice = textView2;
            TextView textView3 = binding.rowchange;
            this.change = textView3;
            TextView textView4 = binding.rowqty;
            this.quantity = textView4;
            LinearLayout linearLayout = binding.sharePriceLayout;
            this.layout = linearLayout;
            TextView textView5 = binding.rowPclose;
            this.previousClose = textView5;
        }

        public final void bind(DataCollectionItem model, StringCallback clickListener) {
            String percentageChangeInPrice = model.getPercentageChangeInPrice();
            // checkNotNull throws on a null percentage, and Float.parseFloat throws
            // NumberFormatException on text that is not a number, so either fails the bind.
            Intrinsics.checkNotNull(percentageChangeInPrice);
            float f = Float.parseFloat(percentageChangeInPrice);
            symbol.setText(model.getSymbol());
            lastTradePrice.setText(model.getLastTradePrice());
            // The raw string is shown as is, while the parsed value f is used only for the color.
            change.setText(model.getPercentageChangeInPrice());
            quantity.setText(model.getTotalTradedVolume());
            previousClose.setText(model.getPerviousClose());
            // Row color follows the sign of the price change
            if (f > 0.0f) {
                layout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.live_trading_green));
            } else if (f < 0.0f) {
                layout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.live_trading_red));
            } else {
                layout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.live_trading_yellow));
            }
            // Only the symbol text is clickable, not the whole row.
            symbol.setOnClickListener(new TodaysSharePriceClickListener(clickListener, model));
        }
    }

    @Override
    public int getItemCount() {
        List<DataCollectionItem> list = this.items;
        Integer valueOf = list == null ? null : list.size();
        // A null list makes checkNotNull throw here rather than report zero rows.
        Intrinsics.checkNotNull(valueOf);
        return valueOf.intValue();
    }
}
