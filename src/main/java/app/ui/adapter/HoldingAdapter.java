/*
 * Lists holdings in a RecyclerView, one row per Data record showing symbol, last price, quantity,
 * market value and previous close. Rows are inflated through HoldingRowBinding, and each bind
 * colours the row background by the sign of the price change. A tap on the symbol goes to the
 * StringCallback through HoldingSymbolClickListener, and a tap on the details icon goes to the
 * StringAction through HoldingJsonClickListener, so the two callbacks serve different actions on
 * the same row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HoldingRowBinding;
import app.callbacks.StringAction;
import app.callbacks.StringCallback;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.holding.Data;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HoldingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Data> items;
    public final StringCallback clickListener;
    /**
     * Receives taps on each row's details icon, separately from clickListener, which receives taps
     * on the symbol.
     */
    public final StringAction secondClickListener;

    public HoldingAdapter(
            @NotNull List<Data> items,
            StringCallback clickListener,
            StringAction secondClickListener
    ) {
        this.items = items;
        this.clickListener = clickListener;
        this.secondClickListener = secondClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        // Inflated without attaching to parent, because RecyclerView adds the row itself.
        return new HoldingViewHolder(HoldingRowBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position
    ) {
        // This cast holds because onCreateViewHolder returns only HoldingViewHolder instances.
        HoldingViewHolder viewHolder = (HoldingViewHolder) holder;
        Data model = items.get(position);
        viewHolder.bind(model, clickListener, secondClickListener);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public static final class HoldingViewHolder extends RecyclerView.ViewHolder {

        public final TextView symbol;
        public final TextView ltp;
        public final TextView quantity;
        public final TextView marketValue;
        public final TextView prevClose;
        public final LinearLayoutCompat rowContainer;
        public final ImageView detailsRow;

        public HoldingViewHolder(HoldingRowBinding binding) {
            super(binding.root);
            symbol = binding.symbolText;
            ltp = binding.ltpText;
            quantity = binding.remQtyText;
            marketValue = binding.valueText;
            prevClose = binding.pcloseText;
            rowContainer = binding.rowContainer;
            detailsRow = binding.detailsIcon;
        }

        void bind(@NotNull Data model, StringCallback clickListener, StringAction secondClickListener) {
            // Parsed before any text is set, so a null change throws NullPointerException and a
            // non-numeric one throws NumberFormatException before the row is touched.
            double boldChange = Double.parseDouble(model.getChangeInPrice());
            symbol.setText(model.getSymbol());
            ltp.setText(model.getPrice());
            quantity.setText(model.getQuantity());
            marketValue.setText(model.getMarketValue());
            prevClose.setText(model.getPerviousClose());
            // For example, "-2.5" gives red, "1.2" green, and "0" or "0.00" yellow; "NaN" fails
            // both comparisons and also gives yellow.
            if (boldChange > 0) {
                rowContainer.setBackgroundColor(ContextCompat.getColor(
                        MyApplication.application, R.color.live_trading_green));
            } else if (boldChange < 0) {
                rowContainer.setBackgroundColor(ContextCompat.getColor(
                        MyApplication.application, R.color.live_trading_red));
            } else {
                rowContainer.setBackgroundColor(ContextCompat.getColor(
                        MyApplication.application, R.color.live_trading_yellow));
            }

            // New listeners are created on every bind so each captures the record now shown in
            // this row.
            symbol.setOnClickListener(new HoldingSymbolClickListener(clickListener, model));
            detailsRow.setOnClickListener(new HoldingJsonClickListener(secondClickListener, model));
        }
    }
}
