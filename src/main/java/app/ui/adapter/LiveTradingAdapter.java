/*
 * RecyclerView adapter that shows one live trading row per DataItem. onCreateViewHolder inflates
 * the row layout and collects its root and five text views into a LinearDetailBinding, and the
 * holder copies those into named fields. onBindViewHolder fills the fields, tints the row by the
 * sign of the percentage change, and hooks a tap on the symbol to the StringCallback. The public
 * items field may be reassigned, and each count and bind reads whatever list it holds at that
 * moment.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LinearDetailBinding;
import app.callbacks.StringCallback;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.live_trading.DataItem;

import java.util.List;
import java.util.Objects;

public final class LiveTradingAdapter extends RecyclerView.Adapter<LiveTradingAdapter.LiveTradingViewHolder> {

    /**
     * Non-final and null-checked in onBindViewHolder. getItemCount throws NullPointerException
     * while it is null, so it must be set before the RecyclerView asks for a count.
     */
    public List<DataItem> items;
    public final StringCallback clickListener;

    public LiveTradingAdapter(List<DataItem> items, StringCallback clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    // This method will create view holder for each item
    @NonNull
    @Override
    public LiveTradingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_livetrading, parent, false);
        // Look up the row's child views, reporting the first one that is missing
        int missingId = R.id.change;
        TextView changeView = (TextView) view.findViewById(R.id.change);
        if (changeView != null) {
            // The root is cast here, so a root that isn't a LinearLayout throws
            // ClassCastException. The same root object is passed twice to the binding.
            LinearLayout rowLayout = (LinearLayout) view;
            missingId = R.id.ltp;
            TextView ltpView = (TextView) view.findViewById(R.id.ltp);
            if (ltpView != null) {
                missingId = R.id.ltv;
                TextView ltvView = (TextView) view.findViewById(R.id.ltv);
                if (ltvView != null) {
                    missingId = R.id.p_close_value;
                    TextView previousCloseView = (TextView) view.findViewById(R.id.p_close_value);
                    if (previousCloseView != null) {
                        missingId = R.id.symbol;
                        TextView symbolView = (TextView) view.findViewById(R.id.symbol);
                        if (symbolView != null) {
                            LinearDetailBinding b = new LinearDetailBinding(rowLayout, changeView, rowLayout, ltpView, ltvView, previousCloseView, symbolView);
                            return new LiveTradingViewHolder(b);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // This method will use to set data to the view holder
    @Override
    public void onBindViewHolder(@NonNull LiveTradingViewHolder holder, int position) {
        // A null list or null element skips binding entirely. The holder's texts, colour and click
        // listener then stay as its previous bind set them.
        DataItem item = items != null ? items.get(position) : null;
        if(item != null) {
            DataItem model = item;
            StringCallback clickListener = this.clickListener;

            String percentageChangePoint = model.getPercentageChangePrice();
            // The change is parsed before any text is set. A null value throws
            // NullPointerException, and non-numeric text such as "" throws NumberFormatException,
            // while "1.5" parses to 1.5.
            Objects.requireNonNull(percentageChangePoint);
            float change = Float.parseFloat(percentageChangePoint);

            holder.symbolText.setText(model.getSymbol());
            holder.ltpText.setText(model.getLTP());
            holder.changeText.setText(model.getPercentageChangePrice());
            holder.volumeText.setText(model.getQty());
            holder.previousCloseText.setText(model.getPreviousClose());

            // A positive change tints the row green, a negative one red, and exactly zero yellow.
            // A parsed NaN fails both comparisons and also falls to yellow. For example, "-0.75"
            // parses to -0.75 and gives a red row.
            if (change > 0)
                holder.backgroundLayout.setBackgroundColor(ContextCompat.getColor(
                        MyApplication.application, R.color.live_trading_green));
            else if (change < 0)
                holder.backgroundLayout.setBackgroundColor(ContextCompat.getColor(
                        MyApplication.application, R.color.live_trading_red));
            else
                holder.backgroundLayout.setBackgroundColor(ContextCompat.getColor(
                        MyApplication.application, R.color.live_trading_yellow));

            // Only the symbol text is clickable. Each bind replaces the old listener, so a
            // recycled holder reports its current item's symbol.
            holder.symbolText.setOnClickListener(new SymbolClickListener(clickListener, model));
        }
    }

    @Override
    public int getItemCount() {
        // Boxing into Integer lets requireNonNull turn a null list into a NullPointerException
        // instead of a count.
        Integer sizeI = items != null ? items.size() : null;
        Objects.requireNonNull(sizeI);
        return sizeI;
    }

    // This class is representing the layout of each item
    public final static class LiveTradingViewHolder extends RecyclerView.ViewHolder {

        public final TextView symbolText;
        public final TextView ltpText;
        public final TextView changeText;
        public final TextView volumeText;
        public final LinearLayout backgroundLayout;
        public final TextView previousCloseText;

        /**
         * The binding's views are copied into named fields once per holder, so binding does no
         * view lookups.
         */
        public LiveTradingViewHolder(LinearDetailBinding b) {
            super(b.rootLayout);
            symbolText = b.fourthText;
            ltpText = b.firstText;
            changeText = b.titleText;
            volumeText = b.secondText;
            backgroundLayout = b.contentLayout;
            previousCloseText = b.thirdText;
        }
    }
}
