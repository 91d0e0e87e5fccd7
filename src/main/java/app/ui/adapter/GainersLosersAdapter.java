/*
 * Lists gainer or loser records as short summary rows, capped at a fixed number of items.
 * onCreateViewHolder checks the four required TextViews and wraps them in a binding, and the view
 * holder keeps them as fields. bind fills them and colours the row green, red or yellow by the
 * sign of the percentage change. getItemCount caps the count at itemLimit, so only the first
 * itemLimit list entries are ever bound.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SummaryRowBinding2;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.gainer_loser.DataCollection;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

public final class GainersLosersAdapter extends RecyclerView.Adapter<GainersLosersAdapter.GainersLosersViewHolder> {

    public List<DataCollection> items;
    /**
     * Upper bound on the rows shown, fixed in the constructor.
     */
    public int itemLimit;

    // When bit 2 of defaults is set no limit was given and it falls back to 10
    public GainersLosersAdapter(List<DataCollection> items, int limit, int defaults) {
        // Example: defaults of 2 or 3 give 10 whatever limit is, while defaults 0 with limit 5
        // gives 5.
        int resolvedLimit = (defaults & 2) != 0 ? 10 : limit;
        this.items = items;
        this.itemLimit = resolvedLimit;
    }

    @NonNull
    @Override
    public GainersLosersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gainers_losers, parent, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.rowchange;
        TextView rowChange = (TextView) view.findViewById(R.id.rowchange);
        if (rowChange != null) {
            missingId = R.id.rowltp;
            TextView rowLtp = (TextView) view.findViewById(R.id.rowltp);
            if (rowLtp != null) {
                missingId = R.id.rowqty;
                TextView rowQty = (TextView) view.findViewById(R.id.rowqty);
                if (rowQty != null) {
                    missingId = R.id.rowsymbol;
                    TextView rowSymbol = (TextView) view.findViewById(R.id.rowsymbol);
                    if (rowSymbol != null) {
                        // The row root must be a LinearLayout, or this cast throws
                        // ClassCastException. It is passed twice to the binding.
                        LinearLayout root = (LinearLayout) view;
                        SummaryRowBinding2 binding = new SummaryRowBinding2(root, rowChange, rowLtp, rowQty, rowSymbol, root);
                        return new GainersLosersViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when one lookup failed. missingId then names that view in the thrown
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull final GainersLosersViewHolder holder, int position) {
        // A null list or entry leaves the recycled row showing whatever it held before.
        if (items != null) {
            DataCollection model = items.get(position);
            if (model != null) {
                holder.bind(model);
            }
        }
    }

    @Override
    public int getItemCount() {
        Objects.requireNonNull(items);
        // At most itemLimit rows. requireNonNull throws for a null list, although
        // onBindViewHolder tolerates one.
        return items.size() > itemLimit ? itemLimit : items.size();
    }

    public static final class GainersLosersViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView symbol;

        @NonNull
        public final TextView ltp;

        @NonNull
        public final TextView percentageChange;

        @NonNull
        public final TextView qty;

        @NotNull
        public final LinearLayout sharePriceLayout;

        /**
         * The fields take the binding's generic names, so symbol is fourthText, ltp secondText,
         * percentageChange firstText and qty thirdText.
         */
        public GainersLosersViewHolder(@NonNull SummaryRowBinding2 binding) {
            super(binding.getRoot());
            this.symbol = binding.fourthText;
            this.ltp = binding.secondText;
            this.percentageChange = binding.firstText;
            this.qty = binding.thirdText;
            this.sharePriceLayout = binding.footerLayout;
        }

        /**
         * Parses the change first, so a null or non-numeric value throws before any TextView is
         * written and the row keeps its old content.
         */
        private void bind(@NonNull DataCollection model) {
            double percentageChange = Double.parseDouble(model.getPercentageChange());
            symbol.setText(model.getSymbol());
            ltp.setText(model.getLtp().toString());
            this.percentageChange.setText(model.getPercentageChange().toString());
            qty.setText(model.getQty().toString());
            Log.d("Gainers", "My Percentage change " + percentageChange);
            // Example: "2.3" gives green and "-1.5" red. "0", "-0.0" and "NaN" give yellow, since
            // neither comparison holds for them.
            if (percentageChange > 0) {
                sharePriceLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.live_trading_green));
            } else if (percentageChange < 0) {
                sharePriceLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.live_trading_red));
            } else {
                sharePriceLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.live_trading_yellow));
            }
        }
    }


}
