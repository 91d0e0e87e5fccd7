/*
 * Lists related news items as cards showing a title and a date, and sends a tap on a card's inner
 * container to a string callback through NewsItemClickListener. onCreateViewHolder resolves the
 * views of related_news_layout by hand and throws with the name of the first missing id. The
 * holder is an inner class tied to its adapter and keeps the three views that onBindViewHolder
 * fills on each bind.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.ui.binding.CardSummaryBinding;
import app.util.Outlines;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.news_details.DataCollection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NewsDetailsAdapter extends RecyclerView.Adapter<NewsDetailsAdapter.NewsDetailsViewHolder> {
    public final StringCallback clickListener;
    public final List<DataCollection> items;

    public NewsDetailsAdapter(List<DataCollection> items, StringCallback clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public NewsDetailsAdapter.NewsDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Outlines.inflate(parent, "parent", R.layout.related_news_layout, parent, false);
        // id of the first required child that is missing
        int missingId = R.id.linear;
        // Lookup order is linear, textDate, textTitle, and missingId moves forward before each
        // lookup. A layout lacking only textTitle reports textTitle, and one lacking both text
        // views reports textDate.
        LinearLayout linearLayout = view.findViewById(R.id.linear);
        if (linearLayout != null) {
            // The layout's root has to be a CardView, or this cast throws ClassCastException.
            CardView cardView = (CardView) view;
            missingId = R.id.textDate;
            TextView dateView = view.findViewById(R.id.textDate);
            if (dateView != null) {
                missingId = R.id.textTitle;
                TextView titleView = view.findViewById(R.id.textTitle);
                if (titleView != null) {
                    CardSummaryBinding binding = new CardSummaryBinding(cardView, linearLayout, cardView, dateView,
                            titleView);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                    return new NewsDetailsViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(NewsDetailsAdapter.NewsDetailsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DataCollection model = items.get(position);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // bind model data
        holder.titleView.setText(model.getNewsTitle());
        holder.dateView.setText(model.getNewsDate());
        // bind listener
        holder.containerView.setOnClickListener(new NewsItemClickListener(clickListener, model));
    }

    @Override
    public int getItemCount() {
        // items was checked for null in the constructor, so its size is read without a guard.
        return items.size();
    }

    /**
     * Unlike the static holders elsewhere, this holder is an inner class that keeps a reference to
     * its adapter, and the this$0 check below asserts that reference.
     */
    public final class NewsDetailsViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView dateView;
        public final LinearLayout containerView;

        public NewsDetailsViewHolder(CardSummaryBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(NewsDetailsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(binding, "binding");
            // titleView takes the binding's subtitleText and dateView takes its titleText; the
            // bind code writes only through these holder fields.
            TextView textView = binding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.textTitle");
            this.titleView = textView;
            TextView textView2 = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.textDate");
            this.dateView = textView2;
            LinearLayout linearLayout = binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.linear");
            this.containerView = linearLayout;
        }

    }
}
