/*
 * Displays training items, with each row holding a description, a remotely loaded image and an
 * action button. onCreateViewHolder inflates row_training_recyclerview, confirms that the card,
 * button, image and text views exist, and builds a TrainingCollectionViewHolder from the binding.
 * onBindViewHolder fills that holder from the item at its position. The image is fetched with
 * Picasso, and a button press reaches the StringCallback through a DataCollectionClickListener
 * built with that row's model.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.ui.binding.ImageButtonBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.training_info.DataCollection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingCollectionAdapter extends RecyclerView.Adapter<TrainingCollectionAdapter.TrainingCollectionViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull TrainingCollectionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DataCollection model = this.trainingItems.get(position);
        StringCallback clickListener = this.trainingListener;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        holder.description.setText(model.getTrainingDescriptions());
        // Picasso.get() returns the shared singleton instance. The request loads whatever path or
        // URL getTrainingImage returns.
        com.squareup.picasso.RequestCreator imageRequest = com.squareup.picasso.Picasso.get().load(model.getTrainingImage());
        // The loading drawable is shown until the download finishes. It also covers the previous
        // row's image when the holder is recycled.
        imageRequest.placeholder(R.drawable.loading);
        // Picasso's centerCrop needs a target size, so resize must come first. The image is scaled
        // to cover 1500 by 1500 and the overflow is cropped.
        imageRequest.resize(1500, 1500);
        imageRequest.centerCrop();
        // Passing a null callback means no success or error notice is delivered.
        imageRequest.into(holder.thumbnail, null);
        // Only the button carries the click, and its listener captures this row's model.
        holder.actionButton.setOnClickListener(new DataCollectionClickListener(clickListener, model));
    }

    @NonNull
    @Override
    public TrainingCollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_training_recyclerview, parent, false);
        // Look up each view in turn; the id of the first missing one is reported.
        int missingId = R.id.cardView;
        CardView cardView = (CardView) view.findViewById(R.id.cardView);
        if (cardView != null) {
            missingId = R.id.training_button;
            Button trainingButton = (Button) view.findViewById(R.id.training_button);
            if (trainingButton != null) {
                missingId = R.id.training_imageView;
                ImageView trainingImageView = (ImageView) view.findViewById(R.id.training_imageView);
                if (trainingImageView != null) {
                    missingId = R.id.training_textView;
                    TextView trainingTextView = (TextView) view.findViewById(R.id.training_textView);
                    if (trainingTextView != null) {
                        // The root is cast to FrameLayout only after all four lookups succeed.
                        ImageButtonBinding binding = new ImageButtonBinding((FrameLayout) view, cardView, trainingButton, trainingImageView, trainingTextView);
                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                        return new TrainingCollectionViewHolder(binding);
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null. For example, when the
        // card and button exist but the image does not, the message names training_imageView.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The list is read by reference, and both getItemCount and onBindViewHolder depend on it being
     * non-null.
     */
    public final List<DataCollection> trainingItems;
    public final StringCallback trainingListener;

    @Override
    public int getItemCount() {
        return this.trainingItems.size();
    }

    public static final class TrainingCollectionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final Button actionButton;
        public final TextView description;

        /**
         * Keeps the image, button and text views from the binding. The card view is found during
         * inflation but not kept.
         */
        public TrainingCollectionViewHolder(ImageButtonBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(binding, "binding");
            ImageView trainingImageView = binding.image;
            Intrinsics.checkNotNullExpressionValue(trainingImageView, "binding.trainingImageView");
            this.thumbnail = trainingImageView;
            Button trainingButton = binding.button;
            Intrinsics.checkNotNullExpressionValue(trainingButton, "binding.trainingButton");
            this.actionButton = trainingButton;
            TextView trainingTextView = binding.label;
            Intrinsics.checkNotNullExpressionValue(trainingTextView, "binding.trainingTextView");
            this.description = trainingTextView;
        }
    }

    public TrainingCollectionAdapter(List<DataCollection> items, StringCallback clickListener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.trainingItems = items;
        this.trainingListener = clickListener;
    }
}
