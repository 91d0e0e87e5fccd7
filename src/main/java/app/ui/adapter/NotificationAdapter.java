/*
 * Shows notification logs in a RecyclerView, one notification_fragment card per item.
 * onCreateViewHolder checks that every required child view exists and wraps them in a
 * CardPairBinding, which NotificationViewHolder unpacks. On each bind the adapter draws a random
 * tint from backgroundColors, and the holder fills in title, body, relative time and the title's
 * first letter. The holder colors the card by read state and attaches a NotificationClickListener.
 * That listener holds the adapter and the position and reads the adapter's notifications list and
 * clickListener when the card is tapped.
 */
package app.ui.adapter;

import com.github.marlonlom.utilities.timeago.TimeAgo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.ui.binding.CardPairBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationLog;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public final List<NotificationLog> notifications;
    public final StringCallback clickListener;
    /**
     * Eight color resource IDs, indices 0 to 7; the random index range in onBindViewHolder must
     * match this length.
     */
    public final Integer[] backgroundColors = new Integer[]{R.color.bg_screen1, R.color.bg_screen2, R.color.bg_screen3, R.color.bg_screen4, R.color.dot_dark_screen1, R.color.dot_dark_screen2, R.color.dot_dark_screen3, R.color.dot_dark_screen4};

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_fragment, parent, false);
        // missingId is updated before each lookup so the exception below names whichever view was
        // absent.
        int missingId = R.id.body;
        TextView body = (TextView) view.findViewById(R.id.body);
        if (body != null) {
            CardView cardView = (CardView) view;
            missingId = R.id.first_letter;
            TextView firstLetter = (TextView) view.findViewById(R.id.first_letter);
            if (firstLetter != null) {
                missingId = R.id.relativeLayout;
                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
                if (relativeLayout != null) {
                    // The time and title lookups use IDs from androidx.work.R, not the app's R
                    // class, so the layout must carry views under those IDs.
                    missingId = androidx.work.R.id.time;
                    TextView time = (TextView) view.findViewById(androidx.work.R.id.time);
                    if (time != null) {
                        missingId = androidx.work.R.id.title;
                        TextView title = (TextView) view.findViewById(androidx.work.R.id.title);
                        if (title != null) {
                            // The root CardView fills two binding slots; argument order here
                            // decides which view each holder field receives.
                            CardPairBinding binding = new CardPairBinding(cardView, body, cardView, firstLetter, relativeLayout, time, title);
                            return new NotificationViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        final NotificationLog currentItem = notifications.get(i);
        // Random tint out of the eight background colors
        final int bgColor = backgroundColors[RangesKt.random(new IntRange(0, 7), Random.Default)];
        // bgColor is a color resource ID, not a resolved color; bind resolves it through
        // ContextCompat.
        holder.bind(this, i, currentItem, bgColor);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public NotificationAdapter(List<NotificationLog> items, StringCallback clickListener) {
        this.notifications = items;
        this.clickListener = clickListener;
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final CardView card;
        public final RelativeLayout container;
        public final TextView body;
        public final TextView firstLetter;
        public final TextView time;

        public NotificationViewHolder(CardPairBinding binding) {
            super(binding.rootCard);
            TextView textView = binding.footerText;
            this.title = textView;
            CardView cardView = binding.secondaryCard;
            this.card = cardView;
            RelativeLayout relativeLayout = binding.contentLayout;
            this.container = relativeLayout;
            TextView textView2 = binding.titleText;
            this.body = textView2;
            TextView textView3 = binding.secondaryTitle;
            this.firstLetter = textView3;
            TextView textView4 = binding.bodyText;
            this.time = textView4;
        }

        public final void bind(NotificationAdapter adapter, int position, NotificationLog model, int bgColor) {
            title.setText(model.getTitle());
            body.setText(model.getDescription());

            // Relative "time ago" text, worked out in minutes from the notify time
            long notifyTime = Long.parseLong(model.getNotifyTime());
            // Long.parseLong above throws NumberFormatException for an empty or non-numeric notify
            // time, so such a value fails the whole bind.
            time.setText(TimeAgo.using(notifyTime));

            String titleText = model.getTitle();
            // An empty title throws here; otherwise the badge shows its first character, e.g.
            // "Dividend" gives "D".
            if (titleText.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            firstLetter.setText(String.valueOf(titleText.charAt(0)));
            container.setBackgroundTintList(ContextCompat.getColorStateList(MyApplication.application, bgColor));
            // Read notifications get a white card and unread ones the color_agm_content color, so
            // the holder resets the color on every bind whatever it showed before.
            if (model.isRead()) {
                card.setCardBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.white));
            } else {
                card.setCardBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.color_agm_content));
            }
            // The listener keeps the position as of this bind and looks the item up again only
            // when the card is clicked.
            card.setOnClickListener(new NotificationClickListener(adapter, position));
        }
    }
}
