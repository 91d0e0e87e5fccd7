/*
 * Renders dashboard tiles, each a card with an icon and a caption, from a list of DashBoardModel,
 * and reports taps through a string callback. onCreateViewHolder inflates row_dashboard and looks
 * up its two required children by hand, failing fast with the resource name of the missing id.
 * onBindViewHolder sets the caption and icon and attaches a fresh DashBoardClickBinder, carrying
 * the callback and that row's model, to the whole card.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.ui.binding.CardImageBinding2;
import app.util.Outlines;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.dashboard.DashBoardModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.DashBoardViewHolder> {
    public final List<DashBoardModel> models;
    public final StringCallback clickListener;

    public DashBoardAdapter(List<DashBoardModel> items, StringCallback clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.models = items;
        this.clickListener = clickListener;
    }

    @Override
    public DashBoardAdapter.DashBoardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Outlines.inflate(parent, "parent", R.layout.row_dashboard, parent, false);
        // id of the first required child that is missing
        int missingId = R.id.image_view;
        ImageView imageView = view.findViewById(R.id.image_view);
        // The checks run in order: with no image_view the message names image_view, and with an
        // image but no text_view, missingId switches to text_view just before the throw.
        if (imageView != null) {
            // The root of row_dashboard must itself be a CardView, or this cast throws
            // ClassCastException.
            CardView cardView = (CardView) view;
            TextView textView = view.findViewById(R.id.text_view);
            if (textView != null) {
                // The inflated card is passed for two of the binding's arguments.
                CardImageBinding2 binding = new CardImageBinding2(cardView, imageView, cardView, textView);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                return new DashBoardViewHolder(binding);
            }
            missingId = R.id.text_view;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A layout that lacks a required id fails as soon as the first row is created, with the id
        // named in the message, rather than as a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(DashBoardAdapter.DashBoardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DashBoardModel dModel = models.get(position);
        Intrinsics.checkNotNullParameter(dModel, "model");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // bind model data
        holder.titleView.setText(dModel.getItemName());
        // getIcon is passed as a resource id, so each model must carry the id of a drawable.
        holder.iconView.setImageResource(dModel.getIcon());

        // bind listener
        holder.rootView.setOnClickListener(new DashBoardClickBinder(clickListener, dModel));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * The click target is the whole card, which is kept here next to the caption and icon views.
     */
    public static final class DashBoardViewHolder extends RecyclerView.ViewHolder {
        public final CardView rootView;
        public final TextView titleView;
        public final ImageView iconView;

        public DashBoardViewHolder(CardImageBinding2 binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(binding, "binding");
            TextView textView = binding.caption;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.textView");
            this.titleView = textView;
            ImageView imageView = binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
            this.iconView = imageView;
            CardView cardView = binding.card;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.parentCardView");
            this.rootView = cardView;
        }

    }
}
