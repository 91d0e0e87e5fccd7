/*
 * Shows announcement records in a RecyclerView as one card per record, with the announcement text
 * as the card's label. onCreateViewHolder inflates the row layout, checks that its two required
 * child views exist and wraps them in a CardLabelBinding for a new AnnouncementViewHolder.
 * onBindViewHolder takes the record at the position and passes it, with the StringCallback shared
 * by all rows, to the holder, which sets the text and attaches a SearchAnnouncementClickListener.
 * The adapter issues no change notifications of its own.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardLabelBinding;
import app.callbacks.StringCallback;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.search_announcements.DataCollection;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AnnouncementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and not final, so callers can swap in a new list; getItemCount and onBindViewHolder
     * read whatever list is held at the time.
     */
    public List<DataCollection> items;
    public final StringCallback clickListener;

    public AnnouncementAdapter(
            @NotNull List<DataCollection> items,
            StringCallback clickListener
    ) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NotNull ViewGroup parent,
            int viewType
    ) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_detail_annoucement_news, parent, false);
        // id of the view being looked up, reported when it is missing from the layout
        int id = R.id.announcementDetails;
        // id always names the lookup in progress, so if announcementDetails is null the error
        // names announcementDetails, and if only announcementNews is null it names
        // announcementNews.
        TextView announcementDetails = (TextView) view.findViewById(R.id.announcementDetails);
        if (announcementDetails != null) {
            id = R.id.announcementNews;
            LinearLayout announcementNews = (LinearLayout) view.findViewById(R.id.announcementNews);
            if (announcementNews != null) {
                // The inflated root must be a CardView or this cast throws ClassCastException; the
                // same card is passed as both the first and the last binding argument.
                CardView card = (CardView) view;
                return new AnnouncementViewHolder(
                        new CardLabelBinding(card, announcementDetails, announcementNews, card));
            }
        }
        // Reached only when one of the lookups returned null, so resourceName is that view's full
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder returns only AnnouncementViewHolder
        // instances.
        AnnouncementViewHolder viewHolder = (AnnouncementViewHolder) holder;
        DataCollection model = items.get(position);
        viewHolder.bind(model, clickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class AnnouncementViewHolder extends RecyclerView.ViewHolder {

        public final TextView details;

        /**
         * A new listener is attached on every bind, replacing the one from the holder's previous
         * record, so a recycled row reports only its current record.
         */
        void bind(@NotNull DataCollection model, @NotNull StringCallback clickListener) {
            details.setText(model.getAnnouncementDetail());
            details.setOnClickListener(
                    new SearchAnnouncementClickListener(
                            clickListener,
                            model
                    )
            );
        }

        /**
         * The binding's label becomes the text view that bind fills and makes clickable.
         */
        public AnnouncementViewHolder(@NotNull CardLabelBinding binding) {
            super(binding.rootView);
            details = binding.label;
        }
    }
}
