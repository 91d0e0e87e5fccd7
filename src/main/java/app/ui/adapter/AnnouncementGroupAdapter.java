/*
 * Lists the announcements of one date as cards. Each row shows an announcement's detail text next
 * to the single date string that the whole adapter shares. A tap on the card goes to the
 * StringCallback through an AnnouncementClickListener built for that row's model. The list, the
 * date and the callback are set in the constructor and read on every bind.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.ui.binding.AnnouncementDetailBinding;

import com.ixnorix.merolagani.acl.mvvm.model.announcement.Announcement;

import java.util.List;

public final class AnnouncementGroupAdapter extends RecyclerView.Adapter<AnnouncementGroupAdapter.AnnouncementViewHolder> {

    public List<Announcement> announcements;
    public String date;
    public final StringCallback clickListener;

    public AnnouncementGroupAdapter(List<Announcement> items, String date, StringCallback clickListener) {
        this.announcements = items;
        this.date = date;
        this.clickListener = clickListener;
    }

    @Override
    public AnnouncementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AnnouncementDetailBinding binding = AnnouncementDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AnnouncementViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AnnouncementViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so it is always a valid
        // index into announcements. The list is read live, so if it is replaced or changed, the
        // rows follow only after a matching notify call.
        Announcement announcement = announcements.get(position);
        holder.bind(announcement, date, clickListener);

    }

    @Override
    public int getItemCount() {
        return announcements.size();
    }

    public static final class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        public final TextView detailsView;
        public final TextView dateView;
        public final CardView cardView;

        public AnnouncementViewHolder(AnnouncementDetailBinding binding) {
            super(binding.rootView);
            detailsView = binding.titleText;
            dateView = binding.dateText;
            cardView = binding.featureCard;
        }

        public void bind(Announcement model, String date, StringCallback clickListener) {
            detailsView.setText(model.getAnnouncementDetail());
            dateView.setText(date);
            // A new listener is set on every bind, so a recycled card always reports the
            // announcement it now shows.
            cardView.setOnClickListener(new AnnouncementClickListener(clickListener, model));
        }
    }
}
