/*
 * Shows gainer or loser records as horizontally scrollable rows in a RecyclerView.
 * onCreateViewHolder inflates the row layout, checks that each required child view exists and
 * wraps them in a binding that the view holder copies into fields. onBindViewHolder then fills
 * those fields from the list entry and colours the row by position. getItemCount gives the list
 * size, so the list must be non-null before the RecyclerView asks for items.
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
import com.ixnorix.merolagani.acl.mvvm.model.gainer_loser.DataCollection;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

public final class GainerViewMoreAdapter extends RecyclerView.Adapter<GainerViewMoreAdapter.GainerViewMoreViewHolder> {
    /**
     * Read on every count and bind. getItemCount throws NullPointerException while it is null.
     */
    public List<DataCollection> items;
    public GainerViewMoreAdapter(List<DataCollection> dataCollections) {
        this.items = dataCollections;
    }

    @NonNull
    @NotNull
    public GainerViewMoreViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gainer_viewmore, parent, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.GainerViewmoreLayout;
        RelativeLayout gainerViewmoreLayout = (RelativeLayout) view.findViewById(R.id.GainerViewmoreLayout);
        if (gainerViewmoreLayout != null) {
            missingId = R.id.high;
            TextView high = (TextView) view.findViewById(R.id.high);
            if (high != null) {
                // The row layout's root must be a HorizontalScrollView, or this cast throws
                // ClassCastException. The same root is passed twice to the binding.
                HorizontalScrollView root = (HorizontalScrollView) view;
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
                                            RowTopTurnoversViewmoreBinding binding = new RowTopTurnoversViewmoreBinding(root, gainerViewmoreLayout, high, root,
                                                    low, ltp, open, percentageChange, qty, symbol, turnover);
                                            GainerViewMoreViewHolder viewHolder = new GainerViewMoreViewHolder(binding);
                                            return viewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId still holds that view's id, so the
        // message gives its resource name in package:type/entry form rather than a number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onBindViewHolder(@NonNull @NotNull GainerViewMoreViewHolder holder, int position) {
        // A null list or null entry leaves the row's text as it was from earlier use of the
        // recycled holder, but the colour below is still set.
        if (items != null) {
            DataCollection model = items.get(position);
            if (model != null) {
                holder.bind(model);
            }
        }

        // Alternate row colours
        if (position % 2 == 0) {
            // Positions 0, 2 and 4 get colorLight, and 1, 3 and 5 get black_overlay. Both branches
            // set a colour because a recycled holder keeps its previous background.
            holder.gainerViewmoreLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.colorLight));
        } else {
            holder.gainerViewmoreLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.black_overlay));
        }
    }

    public int getItemCount() {
        Objects.requireNonNull(items);
        return items.size();
    }

    /**
     * Keeps direct references to the row's child views so that binding does not repeat
     * findViewById for each row.
     */
    public static final class GainerViewMoreViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout gainerViewmoreLayout;
        public final TextView symbol;
        public final TextView ltp;
        public final TextView percentageChange;
        public final TextView high;
        public final TextView low;
        public final TextView open;
        public final TextView qty;
        public final TextView turnover;
        /**
         * Takes the row root from the binding as the holder's itemView.
         */
        public GainerViewMoreViewHolder(@NonNull @NotNull RowTopTurnoversViewmoreBinding binding) {
            super(binding.getRoot());
            this.symbol = binding.symbol;
            this.ltp = binding.ltp;
            this.percentageChange = binding.percentageChange;
            this.high = binding.high;
            this.low = binding.low;
            this.open = binding.open;
            this.qty = binding.qty;
            this.turnover = binding.turnover;
            // The background colour set in onBindViewHolder goes to whichever layout the binding
            // holds as turnOverLayout.
            this.gainerViewmoreLayout = binding.turnOverLayout;
        }

        /**
         * Writes one record's symbol and figures into the row's TextViews. It does not touch the
         * background.
         */
        public void bind(@NonNull @NotNull DataCollection model) {
            this.symbol.setText(model.getSymbol());
            // Every value except the symbol goes through toString, so
            // any null field throws NullPointerException and leaves the row partly updated.
            this.ltp.setText(model.getLtp().toString());
            this.percentageChange.setText(model.getPercentageChange().toString());
            this.high.setText(model.getHigh().toString());
            this.low.setText(model.getLow().toString());
            this.open.setText(model.getOpen().toString());
            this.qty.setText(model.getQty().toString());
            this.turnover.setText(model.getTurnOver().toString());
        }
    }
}
