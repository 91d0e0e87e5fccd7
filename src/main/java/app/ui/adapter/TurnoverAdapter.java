/*
 * Renders a turnover table, with one row per DataCollection showing symbol, turnover, last trade
 * price, percent change, high, low, open and quantity. onCreateViewHolder inflates
 * row_topturnovers_viewmore, checks its nine views in a fixed order and builds a
 * TurnoverViewHolder from the binding. onBindViewHolder copies the model's values into the text
 * views. The item list may be null or may hold null entries: getItemCount reports zero for a null
 * list, and a null entry leaves that row's texts as they were. Rows alternate background colours
 * by position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowTopTurnoversViewmoreBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.by_symbol_turn_over.DataCollection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TurnoverAdapter extends RecyclerView.Adapter<TurnoverAdapter.TurnoverViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull TurnoverViewHolder holder, int position) {
        DataCollection topTurnoverInfo;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<DataCollection> list = this.turnovers;
        // The assignment inside the condition fetches the row once. Text is written only when both
        // the list and the element are non-null.
        if (list != null && (topTurnoverInfo = list.get(position)) != null) {
            Intrinsics.checkNotNullParameter(topTurnoverInfo, "model");
            holder.symbol.setText(topTurnoverInfo.getStockSymbol());
            holder.turnover.setText(topTurnoverInfo.getTurnover());
            // The numeric fields are turned into text with toString, so each shows its own default
            // string form, such as "512.0" for a Double of 512.
            holder.ltp.setText(topTurnoverInfo.getLastTradePrice().toString());
            holder.percentChange.setText(topTurnoverInfo.getPercentchange().toString());
            holder.high.setText(topTurnoverInfo.getHigh().toString());
            holder.low.setText(topTurnoverInfo.getLow().toString());
            holder.open.setText(topTurnoverInfo.getOpen().toString());
            holder.quantity.setText(topTurnoverInfo.getQuantity().toString());
        }
        // The background is set even when the element was null, so every row keeps the even/odd
        // pattern: position 4 gets colorLight and position 5 gets black_overlay.
        if (position % 2 == 0) {
            holder.rowLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.instance, R.color.colorLight));
        }
        else {
            holder.rowLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.instance, R.color.black_overlay));
        }
    }

    @NonNull
    @Override
    public TurnoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_topturnovers_viewmore, parent, false);
        // Look up each view in turn; the id of the first missing one is reported.
        int missingId = R.id.TurnOverLayout;
        RelativeLayout turnOverLayout = (RelativeLayout) view.findViewById(R.id.TurnOverLayout);
        if (turnOverLayout != null) {
            missingId = R.id.high;
            TextView high = (TextView) view.findViewById(R.id.high);
            if (high != null) {
                // The root is cast to HorizontalScrollView after the layout and high lookups and
                // before the rest. A different root type fails here with a ClassCastException.
                HorizontalScrollView scrollView = (HorizontalScrollView) view;
                missingId = R.id.low;
                TextView low = (TextView) view.findViewById(R.id.low);
                if (low != null) {
                    missingId = R.id.ltp;
                    TextView ltp = (TextView) view.findViewById(R.id.ltp);
                    if (ltp != null) {
                        missingId = R.id.open;
                        TextView open = (TextView) view.findViewById(R.id.open);
                        if (open != null) {
                            missingId = R.id.percentageChange;
                            TextView percentageChange = (TextView) view.findViewById(R.id.percentageChange);
                            if (percentageChange != null) {
                                missingId = R.id.qty;
                                TextView qty = (TextView) view.findViewById(R.id.qty);
                                if (qty != null) {
                                    missingId = R.id.symbol;
                                    TextView symbol = (TextView) view.findViewById(R.id.symbol);
                                    if (symbol != null) {
                                        missingId = R.id.turnover;
                                        TextView turnover = (TextView) view.findViewById(R.id.turnover);
                                        if (turnover != null) {
                                            // The scroll view fills both the root slot and a
                                            // second slot of the binding.
                                            RowTopTurnoversViewmoreBinding binding = new RowTopTurnoversViewmoreBinding(scrollView, turnOverLayout, high, scrollView, low, ltp, open, percentageChange,
                                                    qty, symbol, turnover);
                                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                                            return new TurnoverViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is advanced before each lookup. It therefore names the first absent view in
        // the order TurnOverLayout, high, low, ltp, open, percentageChange, qty, symbol, turnover.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This field is public, mutable and may be null. Assigning a new list calls no notify method,
     * so the RecyclerView sees the change only after one is called.
     */
    public List<DataCollection> turnovers;

    @Override
    public int getItemCount() {
        List<DataCollection> list = this.turnovers;
        // A null list counts as empty, so the RecyclerView asks for no rows.
        return list == null ? 0 : list.size();
    }

    public static final class TurnoverViewHolder extends RecyclerView.ViewHolder {
        public final TextView symbol;
        public final TextView turnover;
        public final TextView ltp;
        public final TextView percentChange;
        public final TextView high;
        public final TextView low;
        public final TextView open;
        public final TextView quantity;
        public final RelativeLayout rowLayout;

        /**
         * Pulls all eight text views and the row layout from the binding, so onBindViewHolder sets
         * them without lookups.
         */
        public TurnoverViewHolder(RowTopTurnoversViewmoreBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(binding, "binding");
            TextView symbol = binding.symbol;
            Intrinsics.checkNotNullExpressionValue(symbol, "binding.symbol");
            this.symbol = symbol;
            TextView turnover = binding.turnover;
            Intrinsics.checkNotNullExpressionValue(turnover, "binding.turnover");
            this.turnover = turnover;
            TextView ltp = binding.ltp;
            Intrinsics.checkNotNullExpressionValue(ltp, "binding.ltp");
            this.ltp = ltp;
            TextView percentChange = binding.percentageChange;
            Intrinsics.checkNotNullExpressionValue(percentChange, "binding.percentageChange");
            this.percentChange = percentChange;
            TextView high = binding.high;
            Intrinsics.checkNotNullExpressionValue(high, "binding.high");
            this.high = high;
            TextView low = binding.low;
            Intrinsics.checkNotNullExpressionValue(low, "binding.low");
            this.low = low;
            TextView open = binding.open;
            Intrinsics.checkNotNullExpressionValue(open, "binding.open");
            this.open = open;
            TextView quantity = binding.qty;
            Intrinsics.checkNotNullExpressionValue(quantity, "binding.qty");
            this.quantity = quantity;
            RelativeLayout turnOverLayout = binding.turnOverLayout;
            Intrinsics.checkNotNullExpressionValue(turnOverLayout, "binding.TurnOverLayout");
            this.rowLayout = turnOverLayout;
        }
    }

    /**
     * The list is not checked here, so null is accepted and is then handled by getItemCount and
     * onBindViewHolder.
     */
    public TurnoverAdapter(List<DataCollection> turnovers) {
        super();
        this.turnovers = turnovers;
    }
}
