/*
 * Shows right share entries as rows in a RecyclerView, each with a stock symbol and its right
 * share ratio. onCreateViewHolder checks the required TextViews and wraps them in a binding.
 * onBindViewHolder passes the entry, the adapter's callback and the position to the holder. bind
 * fills the text, colours the row by position and attaches a click listener to the symbol.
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
import app.ui.binding.HeaderRowBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.right.DataCollection;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class RightAdapter extends RecyclerView.Adapter<RightAdapter.RightViewHolder> {
    public List<DataCollection> items;
    /**
     * Shared by every row. Each bind wraps it with that row's entry.
     */
    public final StringCallback clickListener;
    public RightAdapter(@NotNull List<DataCollection> items, @NotNull StringCallback clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @NotNull
    public RightViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_right, parent, false);
        // The root must be a LinearLayout. This cast runs before any lookup, so another root type
        // throws ClassCastException even when all children exist.
        LinearLayout layout = (LinearLayout) view;
        // id of the view being looked up, reported when it is missing
        int missingId = R.id.right_share_ratio;
        TextView rightShareRatio = (TextView) view.findViewById(R.id.right_share_ratio);
        if (rightShareRatio != null) {
            missingId = R.id.symbol;
            TextView symbol = (TextView) view.findViewById(R.id.symbol);
            if (symbol != null) {
                HeaderRowBinding binding = new HeaderRowBinding((LinearLayout) view, layout, rightShareRatio, symbol);
                return new RightViewHolder(binding);
            }
        }
        // Reached only when a lookup returned null, with missingId naming that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onBindViewHolder(@NonNull @NotNull RightViewHolder holder, int position) {
        // There is no null check here: a null list fails in get, and a null entry fails in bind.
        DataCollection model = items.get(position);
        StringCallback clickListener = this.clickListener;
        holder.bind(model, clickListener, position);
    }

    public int getItemCount() {
        return items.size();
    }

    public static final class RightViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout rightLayout;
        public final TextView symbol;
        public final TextView rightShareRatio;
        public RightViewHolder(@NonNull @NotNull HeaderRowBinding binding) {
            super(binding.getRoot());
            // symbol comes from the binding's valueText, rightShareRatio from titleText, and the
            // row layout from headerLayout.
            this.symbol = binding.valueText;
            this.rightShareRatio = binding.titleText;
            this.rightLayout = binding.headerLayout;
        }

        public void bind(@NonNull @NotNull DataCollection model, @NonNull @NotNull final StringCallback clickListener, int position) {
            // Alternate row colours
            if (position % 2 == 0) {
                this.rightLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.colorLight));
            } else {
                this.rightLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.black_overlay));
            }

            this.symbol.setText(model.getStockSymbol());
            this.rightShareRatio.setText(model.getRightShareRatio());
            // Only the symbol view is clickable. A new listener is set on every bind so that a
            // recycled holder never reports the entry it showed before.
            this.symbol.setOnClickListener(new RightItemClickListener(clickListener, model));
        }
    }
}
