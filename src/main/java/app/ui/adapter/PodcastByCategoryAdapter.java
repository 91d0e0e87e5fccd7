/*
 * Lists the podcast episodes of a category, each row showing the title and publication date next
 * to a play button. onCreateViewHolder checks that the row's three child views exist and wraps
 * them, together with the LinearLayout root, in a TextButtonBinding. Binding a row sets both texts
 * and gives the play button a PodcastClickListener, which reports the episode's title and
 * enclosure URL to the PairStringCallback.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PairStringCallback;
import app.ui.binding.TextButtonBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.podcast_by_category.Data;

import java.util.List;

public final class PodcastByCategoryAdapter extends RecyclerView.Adapter<PodcastByCategoryAdapter.PodcastViewHolder> {

    public final List<Data> podcasts;
    public final PairStringCallback clickListener;

    public PodcastByCategoryAdapter(List<Data> podcasts, PairStringCallback clickListener) {
        this.podcasts = podcasts;
        this.clickListener = clickListener;
    }

    @Override
    public PodcastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_data_podcast, parent, false);
        // Look up each child view; the id of the first missing one is reported
        int missingId = R.id.data_title;
        TextView dataTitle = view.findViewById(R.id.data_title);
        if (dataTitle != null) {
            missingId = R.id.date_time;
            TextView dateTime = view.findViewById(R.id.date_time);
            if (dateTime != null) {
                missingId = R.id.play_button;
                Button playButton = view.findViewById(R.id.play_button);
                if (playButton != null) {
                    // The root is cast to LinearLayout only after all three children are found. A
                    // different root type throws ClassCastException here.
                    TextButtonBinding binding = new TextButtonBinding((LinearLayout) view, dataTitle, dateTime, playButton);
                    return new PodcastViewHolder(binding);
                }
            }
        }
        // Reached only after a failed lookup. For example, if data_title and date_time exist but
        // play_button does not, missingId was last set to play_button's id, and that name is
        // reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(PodcastViewHolder holder, int position) {
        Data podcast = podcasts.get(position);
        holder.bind(podcast, clickListener);
    }

    @Override
    public int getItemCount() {
        return podcasts.size();
    }

    public static final class PodcastViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView dateView;
        public final Button playButton;

        public PodcastViewHolder(TextButtonBinding binding) {
            super(binding.rootView);
            // subtitleText carries the episode title and titleText carries the publication date.
            titleView = binding.subtitleText;
            dateView = binding.titleText;
            playButton = binding.actionButton;
        }

        public void bind(Data model, PairStringCallback clickListener) {
            titleView.setText(model.getTitle());
            dateView.setText(model.getPubDate());
            // Only the play button is clickable. Its listener is replaced on each bind, so a
            // recycled row plays the episode it now shows.
            playButton.setOnClickListener(new PodcastClickListener(clickListener, model));
        }
    }
}
