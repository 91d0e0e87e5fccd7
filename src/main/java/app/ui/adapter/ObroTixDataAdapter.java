/*
 * Shows floor-sheet trades as rows of date, buyer broker code, seller broker code, quantity and
 * rate, taken from a list of floor_sheet DataCollection entries. onCreateViewHolder resolves five
 * text views from row_details_obrotix by hand, throws with the name of the first missing id, and
 * builds a LabelGridBinding. The holder maps the binding's numbered labels to named fields, which
 * onBindViewHolder overwrites in place on each bind.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LabelGridBinding;
import app.util.Outlines;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.floor_sheet.DataCollection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Read-only obrotix detail rows. Unlike the other adapters here, it has no click handling.
 */
public final class ObroTixDataAdapter extends RecyclerView.Adapter<ObroTixDataAdapter.ObroTixViewHolder> {
    /**
     * Checked for null in the constructor, so getItemCount reads its size without a guard, and an
     * empty list simply yields no rows.
     */
    public final List<DataCollection> items;

    public ObroTixDataAdapter(List<DataCollection> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public ObroTixDataAdapter.ObroTixViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Outlines.inflate(parent, "parent", R.layout.row_details_obrotix, parent, false);
        // id of the first required child that is missing
        int missingId = R.id.buyerNews;
        // Ids are checked in the order buyerNews, dateNews, qtyNews, rateNews, sellerNews, and
        // missingId moves to the next id before each lookup. A layout missing both rateNews and
        // sellerNews reports rateNews.
        TextView buyerView = view.findViewById(R.id.buyerNews);
        if (buyerView != null) {
            missingId = R.id.dateNews;
            TextView dateView = view.findViewById(R.id.dateNews);
            if (dateView != null) {
                // The root of row_details_obrotix must be a RelativeLayout or this cast throws
                // ClassCastException.
                RelativeLayout layout = (RelativeLayout) view;
                missingId = R.id.qtyNews;
                TextView qtyView = view.findViewById(R.id.qtyNews);
                if (qtyView != null) {
                    missingId = R.id.rateNews;
                    TextView rateView = view.findViewById(R.id.rateNews);
                    if (rateView != null) {
                        missingId = R.id.sellerNews;
                        TextView sellerView = view.findViewById(R.id.sellerNews);
                        if (sellerView != null) {
                            // The root layout fills two of the binding's argument positions.
                            LabelGridBinding binding = new LabelGridBinding(layout, sellerView, rateView, layout,
                                    buyerView, qtyView, dateView);
                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                            return new ObroTixViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName returns the id in package:type/entry form, which names the layout child
        // that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(ObroTixDataAdapter.ObroTixViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The entry is read with no null-list or null-entry guard, unlike ObrotixAdapter.
        DataCollection fsheet = items.get(position);
        Intrinsics.checkNotNullParameter(fsheet, "model");
        // Each getter's result goes straight into setText, so every bind overwrites all five cells
        // and a recycled holder keeps nothing from its previous row.
        holder.dateView.setText(fsheet.getObrotixDate());
        holder.buyerView.setText(fsheet.getBuyerBrokerCode());
        holder.sellerView.setText(fsheet.getSellerBrokerCode());
        holder.qtyView.setText(fsheet.getQuantity());
        holder.rateView.setText(fsheet.getRate());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner holder tied to its adapter instance; the this$0 check asserts that reference.
     */
    public final class ObroTixViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView buyerView;
        public final TextView sellerView;
        public final TextView qtyView;
        public final TextView rateView;

        public ObroTixViewHolder(LabelGridBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(ObroTixDataAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
            // Labels map to fields as follows: labelOne is buyer, labelTwo date, labelThree
            // quantity, labelFour rate, labelFive seller. Change this mapping and the layout
            // together.
            TextView textView = binding.labelTwo;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.dateNews");
            this.dateView = textView;
            TextView textView2 = binding.labelOne;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.buyerNews");
            this.buyerView = textView2;
            TextView textView3 = binding.labelFive;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.sellerNews");
            this.sellerView = textView3;
            TextView textView4 = binding.labelThree;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.qtyNews");
            this.qtyView = textView4;
            TextView textView5 = binding.labelFour;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.rateNews");
            this.rateView = textView5;
        }

    }
}
