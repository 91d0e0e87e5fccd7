/*
 * Shows detailed right share entries as rows in a RecyclerView, each with a stock symbol, fiscal
 * year and right share ratio. onCreateViewHolder checks three required TextViews and wraps them in
 * a binding. onBindViewHolder hands the entry, the adapter's callback and the position to the
 * holder. bind fills the text, colours the row by position and makes the symbol clickable through
 * a StockClickListener.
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

import app.callbacks.StringCallback;
import app.ui.binding.LabeledRowBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.right_view_more.DataCollection;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class RightDetailsAdapter extends RecyclerView.Adapter<RightDetailsAdapter.RightDetailsViewHolder> {
    public List<DataCollection> items;
    /**
     * Shared by every row. Each bind wraps it with that row's entry.
     */
    public final StringCallback clickListener;
    public RightDetailsAdapter(@NotNull List<DataCollection> items, @NotNull StringCallback clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    public RightDetailsViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_right_details, parent, false);
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.fisialYear;
        TextView fiscalYear = (TextView) view.findViewById(R.id.fisialYear);
        if (fiscalYear != null) {
            // The cast runs only after the fisialYear lookup succeeds, and a root that is not a
            // LinearLayout throws ClassCastException. The same layout is passed twice to the
            // binding.
            LinearLayout layout = (LinearLayout) view;
            missingId = R.id.right_share;
            TextView rightShare = (TextView) view.findViewById(R.id.right_share);
            if (rightShare != null) {
                missingId = R.id.symbol;
                TextView symbol = (TextView) view.findViewById(R.id.symbol);
                if (symbol != null) {
                    LabeledRowBinding binding = new LabeledRowBinding(layout, fiscalYear, layout, rightShare, symbol);
                    return new RightDetailsViewHolder(binding);
                }
            }
        }
        // Reached only when a lookup returned null, with missingId naming that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onBindViewHolder(@NonNull RightDetailsViewHolder holder, int position) {
        // There is no null check: a null list throws in get, and a null entry throws in bind.
        DataCollection model = items.get(position);
        StringCallback clickListener = this.clickListener;
        holder.bind(model, clickListener, position);
    }

    public int getItemCount() {
        return items.size();
    }

    public static final class RightDetailsViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout rightDetailLayout;
        public final TextView symbol;
        public final TextView fiscalYear;
        public final TextView rightShare;

        /**
         * symbol comes from detailText, fiscalYear from titleText and rightShare from valueText in
         * the binding.
         */
        public RightDetailsViewHolder(@NonNull @NotNull LabeledRowBinding binding) {
            super(binding.getRoot());
            this.symbol = binding.detailText;
            this.fiscalYear = binding.titleText;
            this.rightShare = binding.valueText;
            this.rightDetailLayout = binding.contentLayout;
        }

        public void bind(@NonNull @NotNull DataCollection model, @NonNull @NotNull StringCallback clickListener, int position) {
            // Alternate row colours
            if (position % 2 == 0) {
                // Example: position 0 gets colorLight and position 1 black_overlay. Both branches
                // set the colour because recycled rows keep their last background.
                this.rightDetailLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.colorLight));
            } else {
                this.rightDetailLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.black_overlay));
            }

            this.symbol.setText(model.getStockSymbol());
            this.fiscalYear.setText(model.getFiscalYear());
            this.rightShare.setText(model.getRightShareRatio());
            // Replaced on each bind so that a recycled row reports its current entry.
            this.symbol.setOnClickListener(new StockClickListener(clickListener, model));
        }
    }
}
