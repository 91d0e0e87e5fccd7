/*
 * Shows news items in a RecyclerView with two row kinds: view type 0 is a news card and view type
 * 1 is a progress/error footer. onCreateViewHolder inflates and checks the views for the requested
 * type, and onBindViewHolder fills them from the list or from the adapter's error state. The
 * footer reads the shared showError and errorMessage fields at bind time. A caller sets those
 * fields and rebinds to show an error. The footer's retry click resets showError and rebinds the
 * last position, so the progress bar returns. Card taps go to a LatestNewsClickListener built per
 * bind.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.ui.binding.CardImageBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.lastest_news.DataCollection;

import java.util.List;

public class LatestNewsAdapter extends RecyclerView.Adapter
{
    public List<DataCollection> items;
    /**
     * When true, a bound footer hides the progress bar and shows the error layout and message. The
     * footer's retry click sets it back to false.
     */
    public boolean showError = false;
    /**
     * Shown in the footer's error text. A null value falls back to the error_msg_unknown string
     * resource.
     */
    public String errorMessage;
    public StringCallback listener;

    public LatestNewsAdapter(List<DataCollection> items, StringCallback listener)
    {
        this.listener = listener;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Type 0 binds a news item and type 1 binds the footer. Any other type leaves the holder
        // as it is.
        int type = getItemViewType(position);
        if (type == 0)
        {
            NewsViewHolder viewHolder = (NewsViewHolder) holder;
            DataCollection item = items.get(position);
            viewHolder.titleView.setText(item.getNewsTitle());
            viewHolder.dateAdView.setText(item.getNewsDateAD());
            viewHolder.timeView.setText(item.getNewsTime());
            // The upload path must be non-null. An empty path skips the image request entirely.
            if (!item.getUploadPath().isEmpty())
            {
                com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(item.getUploadPath());
                // Error image is set on the request directly
                request.error(android.R.drawable.ic_dialog_alert);
                // Picasso shows the loading drawable while fetching and the platform alert icon if
                // the load fails. The null callback means nothing is notified about success or
                // failure.
                request.placeholder(R.drawable.loading);
                request.into(viewHolder.thumbnailView, null);
            }
            // A fresh listener is made on every bind, so a recycled card refers to this holder and
            // this row's item.
            viewHolder.cardView.setOnClickListener(new LatestNewsClickListener(viewHolder, item));
            viewHolder.itemView.setTag(items);
        }
        else if (type == 1)
        {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            if (showError)
            {
                loadMoreViewHolder.errorLayout.setVisibility(View.VISIBLE);
                loadMoreViewHolder.loadProgress.setVisibility(View.GONE);
                // For example, with showError true and errorMessage null, the text becomes the
                // error_msg_unknown string.
                loadMoreViewHolder.errorText.setText(errorMessage == null ? MyApplication.application.getString(R.string.error_msg_unknown) : errorMessage);
            }
            else
            {
                loadMoreViewHolder.errorLayout.setVisibility(View.GONE);
                loadMoreViewHolder.loadProgress.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Stays null for any view type other than 0 or 1, and that null is what gets returned.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0)
        {
            View inflatedView = inflater.inflate(R.layout.row_latest_news, parent, false);
            // Look up each required child; the id tried last is reported when one is missing
            int missingId = R.id.date;
            TextView dateView = (TextView) inflatedView.findViewById(R.id.date);
            if (dateView != null)
            {
                missingId = androidx.preference.R.id.image;
                ImageView imageView = (ImageView) inflatedView.findViewById(androidx.preference.R.id.image);
                if (imageView != null)
                {
                    // The inflated root must itself be a CardView, otherwise the cast fails. It is
                    // passed to the binding twice, as both the root and the second card.
                    CardView cardView = (CardView) inflatedView;
                    missingId = androidx.work.R.id.time;
                    TextView timeView = (TextView) inflatedView.findViewById(androidx.work.R.id.time);
                    if (timeView != null)
                    {
                        missingId = androidx.work.R.id.title;
                        TextView titleView = (TextView) inflatedView.findViewById(androidx.work.R.id.title);
                        if (titleView != null)
                        {
                            CardImageBinding binding = new CardImageBinding(cardView, dateView, imageView, cardView, timeView, titleView);
                            return new NewsViewHolder(binding, listener);
                        }
                    }
                }
            }
            // getResourceName gives the id in package:type/name form for the exception message.
            String resourceName = inflatedView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        else if (viewType == 1)
        {
            View view = inflater.inflate(R.layout.item_progress, parent, false);
            holder = new LoadMoreViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder
    {
        public StringCallback clickListener;
        public ImageView thumbnailView;
        public TextView titleView;
        public TextView dateAdView, timeView;
        public CardView cardView;

        public NewsViewHolder(CardImageBinding binding, StringCallback clickListener)
        {
            // The binding's root card becomes the holder's itemView, which is the view
            // RecyclerView attaches and recycles.
            super(binding.rootCard);
            this.clickListener = clickListener;
            this.thumbnailView = binding.thumbImage;
            this.titleView = binding.summaryText;
            this.dateAdView = binding.titleText;
            this.timeView = binding.dateText;
            this.cardView = binding.secondaryCard;

        }

    }

    /**
     * Non-static, so it can change the adapter's showError field and call the adapter's notify
     * methods.
     */
    public class LoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public ProgressBar loadProgress;
        public LinearLayout errorLayout;
        public TextView errorText;
        public Button retryButton;

        public LoadMoreViewHolder(View itemView)
        {
            super(itemView);
            loadProgress = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
            retryButton = (Button) itemView.findViewById(R.id.loadmore_retry);
            errorText = (TextView) itemView.findViewById(R.id.loadmore_errortxt);
            errorLayout = (LinearLayout) itemView.findViewById(R.id.loadmore_errorlayout);

            // The retry button and the whole error layout both route to the same onClick.
            retryButton.setOnClickListener(this);
            errorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            int id = v.getId();
            if ((id == R.id.loadmore_errorlayout) || (id == R.id.loadmore_retry))
            {
                showError = false;
                // This rebinds the last list position, so the footer must sit there. With
                // showError now false, that rebind shows the progress bar instead of the error.
                notifyItemChanged(items.size() - 1);
            }
        }
    }
}
