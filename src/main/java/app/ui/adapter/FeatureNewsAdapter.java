/*
 * Shows news items as cards with a title, a date and an optional image, styled differently for
 * headlines. onCreateViewHolder inflates row_feature_news and binds its views by hand, failing on
 * the first missing one. onBindViewHolder sets the style, texts and image from the DataCollection
 * at that position and loads images through Picasso. Tapping a card hands the adapter's
 * StringCallback and the item's model to a FeatureNewsClickListener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageCardBinding;
import app.callbacks.StringCallback;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.feature_news.DataCollection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class FeatureNewsAdapter extends RecyclerView.Adapter<FeatureNewsAdapter.FeatureNewsViewHolder> {
    
    /**
     * Shared by every card's listener and checked non-null in the constructor.
     */
    public final StringCallback clickListener;
    public final List<DataCollection> items;

    public FeatureNewsAdapter(List<DataCollection> items, StringCallback clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.items = items;
        this.clickListener = clickListener;
    }

    /**
     * @return a new instance of {@link FeatureNewsViewHolder}
     */
    @NonNull
    @Override
    public FeatureNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feature_news, parent, false);
        // Bind the row's views, failing on the first missing one
        int missingId = R.id.date;
        TextView dateText = (TextView) view.findViewById(R.id.date);
        if (dateText != null) {
            missingId = R.id.featureNewsLayout;
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.featureNewsLayout);
            if (layout != null) {
                // The root must be a CardView; it fills two argument positions of
                // ImageCardBinding.
                CardView card = (CardView) view;
                missingId = androidx.preference.R.id.image;
                ImageView image = (ImageView) view.findViewById(androidx.preference.R.id.image);
                if (image != null) {
                    missingId = androidx.work.R.id.time;
                    TextView timeText = (TextView) view.findViewById(androidx.work.R.id.time);
                    if (timeText != null) {
                        missingId = androidx.work.R.id.title;
                        TextView titleText = (TextView) view.findViewById(androidx.work.R.id.title);
                        if (titleText != null) {
                            ImageCardBinding binding = new ImageCardBinding(card, dateText, layout, card, image, timeText, titleText);
                            return new FeatureNewsViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @param holder   the {@link FeatureNewsViewHolder} to be updated
     * @param position the position of the {@link DataCollection} item in {@link #items}
     */
    @Override
    public void onBindViewHolder(@NonNull FeatureNewsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final DataCollection model = items.get(position);
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Headlines are shown without an image and with a larger, colored title
        if(Intrinsics.areEqual(model.getNewstype(), "headline")) {
            holder.imageView.setVisibility(View.GONE);
            holder.titleView.setTextSize(18.0f);
            holder.titleView.setTextColor(ContextCompat.getColor(MyApplication.application, R.color.colorPrimary));
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.titleView.setTextSize(16.0f);
            holder.titleView.setTextColor(ContextCompat.getColor(MyApplication.application, R.color.black));
        }
        holder.titleView.setText(model.getNewsTitle());
        // Every comma is removed from the date text, so "a, b" becomes "a b".
        holder.dateView.setText(StringsKt.replace(model.getNewsDateAD(),",","",false));

        // Both branches act on the image view so that a recycled card does not keep a previous
        // item's picture; a non-empty path starts a load that shows the loading drawable until it
        // finishes and the system alert icon if it fails.
        if (model.getFileUploadPath().length() > 0) {
            RequestCreator request = Picasso.get().load(model.getFileUploadPath());
            request.placeholder(R.drawable.loading); request.error(android.R.drawable.ic_dialog_alert);
            request.into(holder.imageView, null);
        } else {
            // Cancelling first stops an earlier load that is still pending for this view from
            // filling it after it has been cleared.
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
        // Attached on every bind so the card reports the item now at this position.
        holder.cardView.setOnClickListener(new FeatureNewsClickListener(clickListener, model));
    }

    /**
     * @return the number of items
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class FeatureNewsViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView titleView;
        public final TextView dateView;
        public final CardView cardView;

        /**
         * Copies the four views that onBindViewHolder uses out of the binding.
         */
        public FeatureNewsViewHolder (@NonNull ImageCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            imageView = binding.imageView;
            cardView = binding.imageCard;
            dateView = binding.dateText;
            titleView = binding.titleText;
        }
    }

}
