/*
 * Shows news items in a RecyclerView, one card per item with the news title. Each row is inflated
 * through AnnouncementDetailBinding, and the holder keeps the title text and the card. On each
 * bind, the shared string callback and that row's model are handed to a new NewsClickListener set
 * on the card, so a tapped card reports its own item.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.ui.binding.AnnouncementDetailBinding;

import com.ixnorix.merolagani.acl.mvvm.model.newsbylang.DataCollection;

import java.util.List;

public final class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    public final List<DataCollection> items;
    public final StringCallback clickListener;

    public NewsAdapter(List<DataCollection> items, StringCallback clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView adds the
        // holder's view itself during layout.
        AnnouncementDetailBinding binding = AnnouncementDetailBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new NewsViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The caller's list is kept by reference, so later changes to it appear only after the
        // owner calls one of the adapter's notify methods.
        return items.size();
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        DataCollection model = items.get(position);
        holder.bind(model, clickListener);
    }

    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final CardView featureCard;

        public NewsViewHolder(AnnouncementDetailBinding binding) {
            super(binding.getRoot());
            titleText = binding.titleText;
            featureCard = binding.featureCard;
        }

        public void bind(DataCollection model, StringCallback clickListener) {
            titleText.setText(model.getNewsTitle());

            // A new listener on every bind replaces the one left from the holder's previous item,
            // so a recycled card never reports a stale model.
            NewsClickListener clicker = new NewsClickListener(clickListener, model);
            featureCard.setOnClickListener(clicker);
        }
    }
}
