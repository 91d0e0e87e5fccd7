/*
 * Lists video links as selectable rows, each showing a title, and highlights the row at
 * selectedPosition. onBindViewHolder colours that row primary_color and all others colorPrimary.
 * It also attaches a VideoLinkClickListener, which updates selectedPosition, sends the item to the
 * StringCallback and rebinds the list. Rows are inflated through ChapterFragmentBinding.inflate,
 * and the item list and callback are fixed at construction.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.ui.binding.ChapterFragmentBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.video.OnlineRenviVoVideoLink;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLinkAdapter extends RecyclerView.Adapter<VideoLinkAdapter.VideoLinkViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull VideoLinkViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OnlineRenviVoVideoLink model = this.links.get(position);
        StringCallback clickListener = this.listener;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        holder.title.setText(model.getStockVideoTitle());
        // The listener holds the adapter and this bind's position, so the click reads the list and
        // the selection state at the moment of the click.
        holder.rowLayout.setOnClickListener(new VideoLinkClickListener(this, position));
        // Each bind sets one of two colours, so after a selection change the old row returns to
        // colorPrimary when it is rebound.
        if (this.selectedPosition == position) {
            holder.rowLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.instance, R.color.primary_color));
        }
        else {
            holder.rowLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.instance, R.color.colorPrimary));
        }
    }

    @NonNull
    @Override
    public VideoLinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ChapterFragmentBinding binding = ChapterFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new VideoLinkViewHolder(binding);
    }

    /**
     * Starts at 0, so the first row is highlighted before any click. VideoLinkClickListener writes
     * this field directly.
     */
    public int selectedPosition;
    public final List<OnlineRenviVoVideoLink> links;
    public final StringCallback listener;

    @Override
    public int getItemCount() {
        return this.links.size();
    }

    public static final class VideoLinkViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final FrameLayout rowLayout;

        /**
         * Keeps the title and the row container from the binding. The container receives both the
         * click listener and the highlight colour.
         */
        public VideoLinkViewHolder(ChapterFragmentBinding binding) {
            super(binding.root);
            Intrinsics.checkNotNullParameter(binding, "binding");
            TextView title = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(title, "binding.title");
            this.title = title;
            FrameLayout itemLayout = binding.container;
            Intrinsics.checkNotNullExpressionValue(itemLayout, "binding.itemLayout");
            this.rowLayout = itemLayout;
        }
    }

    public VideoLinkAdapter(List<OnlineRenviVoVideoLink> items, StringCallback clickListener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.links = items;
        this.listener = clickListener;
    }
}
