/*
 * Shows dividend rows, each with symbol, fiscal year, cash dividend, bonus share and total
 * dividend texts, in a list with alternating background colors. onCreateViewHolder inflates
 * row_dividend_view_more and binds its views by hand, failing fast on a missing one.
 * onBindViewHolder fills them from the DataCollection at that position and makes the symbol
 * clickable through a DividendViewMoreClickListener built from the adapter's StringCallback and
 * the row's model.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SummaryRowBinding;
import app.callbacks.StringCallback;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.dividend_view_more.DataCollection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DividendViewMoreAdapter extends RecyclerView.Adapter<DividendViewMoreAdapter.DividendViewHolder> {
    
    /**
     * Shared by every row's symbol listener; checked non-null in the constructor.
     */
    public final StringCallback clickListener;
    /**
     * Not final, so the list can be replaced; RecyclerView only redraws after the adapter is
     * notified of the change.
     */
    public List<DataCollection> items;

    public DividendViewMoreAdapter(List<DataCollection> items, StringCallback clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    /**
     * @return a new instance of {@link DividendViewHolder}
     */
    @NonNull
    @Override
    public DividendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dividend_view_more, parent, false);
        // Bind the row's views, failing on the first missing one
        int missingId = R.id.bonusShare;
        TextView bonusShare = (TextView) view.findViewById(R.id.bonusShare);
        if (bonusShare != null) {
            missingId = R.id.cashDividend;
            TextView cashDividend = (TextView) view.findViewById(R.id.cashDividend);
            if (cashDividend != null) {
                missingId = R.id.fisialYear;
                TextView fiscalYear = (TextView) view.findViewById(R.id.fisialYear);
                if (fiscalYear != null) {
                    // The root must be a RelativeLayout; it fills two argument positions of
                    // SummaryRowBinding.
                    RelativeLayout layout = (RelativeLayout) view;
                    missingId = R.id.symbol;
                    TextView symbol = (TextView) view.findViewById(R.id.symbol);
                    if (symbol != null) {
                        missingId = R.id.totalDividend;
                        TextView totalDividend = (TextView) view.findViewById(R.id.totalDividend);
                        if (totalDividend != null) {
                            SummaryRowBinding binding = new SummaryRowBinding(layout, bonusShare, cashDividend, fiscalYear, layout, symbol, totalDividend);
                            return new DividendViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @param holder   the {@link DividendViewHolder} to be updated
     * @param position the position of the {@link DataCollection} item in {@link #items}
     */
    @Override
    public void onBindViewHolder(@NonNull DividendViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final DataCollection model = items.get(position);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        holder.symbolView.setText(model.getStockSymbol());
        holder.fiscalYearView.setText(model.getFiscalYear());
        holder.cashDividendView.setText(model.getCashDividendPercent());
        holder.bonusShareView.setText(model.getBonusSharePercent());
        holder.totalDividendView.setText(model.getTotalDividend());
        // A new listener is attached on every bind, so a recycled holder's symbol reports the
        // model at its current position, not a previous one.
        holder.symbolView.setOnClickListener(new DividendViewMoreClickListener(clickListener, model));

        // Even positions get colorLight and odd ones black_overlay, so rows 0, 1, 2 alternate
        // light, overlay, light; setting the color on every bind stops recycled rows from keeping
        // another row's color.
        if(position % 2 == 0) {
            // When the holder has no layout, coloring is skipped; the texts and listener are
            // already set by then.
            if(holder.layout == null) return;
            holder.layout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.colorLight));
        } else {
            if(holder.layout == null) return;
            holder.layout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.black_overlay));
        }
    }

    /**
     * @return the number of items
     */
    @Override
    public int getItemCount() {
        return items.size();
    }


    public static final class DividendViewHolder extends RecyclerView.ViewHolder {

        public final TextView symbolView;
        public final TextView fiscalYearView;
        public final TextView cashDividendView;
        public final TextView bonusShareView;
        public final TextView totalDividendView;
        public final RelativeLayout layout;

        /**
         * Maps the binding's generically named fields onto the holder's fields, for example
         * statusText to symbolView and footerText to totalDividendView.
         */
        public DividendViewHolder (@NonNull SummaryRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            symbolView = binding.statusText;
            fiscalYearView = binding.dateText;
            cashDividendView = binding.valueText;
            bonusShareView = binding.labelText;
            totalDividendView = binding.footerText;
            layout = binding.contentLayout;
        }
    }

}
