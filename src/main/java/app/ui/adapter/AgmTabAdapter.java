/*
 * Shows AGM records in a RecyclerView, with one row per DataCollection item giving the stock
 * symbol, book-close date and action date. onCreateViewHolder inflates row_agm, checks that its
 * three text views exist and wraps them in a binding that AgmViewHolder unpacks. onBindViewHolder
 * then fills those views from the item at the given position. Rows alternate background colours by
 * position, and tapping the symbol hands the row's model and the shared StringCallback to a
 * TabAgmItemClickListener. The item list and the callback are fixed at construction.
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
import app.ui.binding.LinearInfoBinding2;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.tab_agm.DataCollection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AgmTabAdapter extends RecyclerView.Adapter<AgmTabAdapter.AgmViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull AgmViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The model is read straight from the list, so position must be below collections.size(),
        // which is the count getItemCount reports.
        DataCollection model = this.collections.get(position);
        StringCallback clickListener = this.listener;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        holder.symbol.setText(model.getStockSymbol());
        holder.bookCloseDate.setText(model.getBookcloseDateAD());
        holder.agmDate.setText(model.getActionDateAD());
        // Only the symbol text is clickable. A new listener is attached on every bind, so a
        // recycled holder never keeps the previous row's model.
        holder.symbol.setOnClickListener(new TabAgmItemClickListener(clickListener, model));
        // Both branches set a colour because holders are reused. Even positions get colorLight and
        // odd ones black_overlay, so position 0 is light, 1 is dark and 2 is light again.
        if (position % 2 == 0) {
            holder.rowLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.instance, R.color.colorLight));
        }
        else {
            holder.rowLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.instance, R.color.black_overlay));
        }
    }

    @NonNull
    @Override
    public AgmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_agm, parent, false);
        // Look up each view in turn; the id of the first missing one is reported.
        int missingId = R.id.agmDate;
        TextView agmDate = (TextView) view.findViewById(R.id.agmDate);
        if (agmDate != null) {
            // The inflated root itself is cast to LinearLayout and passed as both the root and the
            // row layout. A row_agm whose root is another type fails here with a
            // ClassCastException.
            LinearLayout agmLayout = (LinearLayout) view;
            missingId = R.id.bookCloseDate;
            TextView bookCloseDate = (TextView) view.findViewById(R.id.bookCloseDate);
            if (bookCloseDate != null) {
                missingId = R.id.symbol;
                TextView symbol = (TextView) view.findViewById(R.id.symbol);
                if (symbol != null) {
                    LinearInfoBinding2 binding = new LinearInfoBinding2(agmLayout, agmDate, agmLayout, bookCloseDate, symbol);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                    return new AgmViewHolder(binding);
                }
            }
        }
        // This is reached only when a lookup returned null. missingId still holds that view's id,
        // so the message names the first absent view: bookCloseDate if agmDate was found but
        // bookCloseDate was not.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The list is held by reference, and getItemCount and onBindViewHolder read it directly, so
     * changes to it show only after the adapter is notified.
     */
    public final List<DataCollection> collections;
    public final StringCallback listener;

    @Override
    public int getItemCount() {
        return this.collections.size();
    }

    public static final class AgmViewHolder extends RecyclerView.ViewHolder {
        public final TextView symbol;
        public final TextView bookCloseDate;
        public final TextView agmDate;
        public final LinearLayout rowLayout;

        /**
         * Takes its views from the binding's fields once, so onBindViewHolder can set them without
         * further lookups.
         */
        public AgmViewHolder(LinearInfoBinding2 binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(binding, "binding");
            TextView symbol = binding.footerText;
            Intrinsics.checkNotNullExpressionValue(symbol, "binding.symbol");
            this.symbol = symbol;
            TextView bookCloseDate = binding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(bookCloseDate, "binding.bookCloseDate");
            this.bookCloseDate = bookCloseDate;
            TextView agmDate = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(agmDate, "binding.agmDate");
            this.agmDate = agmDate;
            LinearLayout agmLayout = binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(agmLayout, "binding.agmLayout");
            this.rowLayout = agmLayout;
        }
    }

    /**
     * Both arguments are checked up front. checkNotNullParameter throws a NullPointerException
     * naming the parameter if either one is null.
     */
    public AgmTabAdapter(List<DataCollection> items, StringCallback clickListener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.collections = items;
        this.listener = clickListener;
    }
}
