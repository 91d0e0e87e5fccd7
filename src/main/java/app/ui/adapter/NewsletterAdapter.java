/*
 * RecyclerView adapter that lists Newsletter items by title. onCreateViewHolder inflates the row
 * and wraps its title view and content layout in a LinearTextBinding. onBindViewHolder sets the
 * title and attaches a NewsletterClickListener, built from the StringCallback and that row's
 * model, to the content layout. The list is final and is read directly for each count and bind.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LinearTextBinding;
import app.callbacks.StringCallback;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.news_letter.Newsletter;

import java.util.List;

public final class NewsletterAdapter extends RecyclerView.Adapter<NewsletterAdapter.NewsletterViewHolder> {

    /**
     * Must not be null, since getItemCount and onBindViewHolder use it without a check.
     */
    public final List<Newsletter> newsletters;
    public final StringCallback clickListener;

    public NewsletterAdapter(List<Newsletter> items, StringCallback clickListener) {
        newsletters = items;
        this.clickListener = clickListener;
    }

    // This method will create view holder for each item
    @NonNull
    @Override
    public NewsletterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_leeter_row, parent, false);
        // Look up the row's child views, reporting the first one that is missing
        int missingId = R.id.news_leeter_title;
        // missingId is updated before each lookup, so the exception names the first view that was
        // not found.
        TextView titleView = (TextView) view.findViewById(R.id.news_leeter_title);
        if (titleView != null) {
            missingId = R.id.news_letter_linearLayout;
            LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.news_letter_linearLayout);
            if (contentLayout != null) {
                // The root view is cast to LinearLayout here, which throws ClassCastException if
                // the layout's root is another type.
                LinearTextBinding b = new LinearTextBinding((LinearLayout) view, titleView, contentLayout);
                return new NewsletterViewHolder(b);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // This method will use to set data to the view holder
    @Override
    public void onBindViewHolder(@NonNull NewsletterViewHolder holder, int position) {
        // position comes from the RecyclerView and must be below getItemCount, or get throws
        // IndexOutOfBoundsException.
        Newsletter model = newsletters.get(position);
        StringCallback clickListener = this.clickListener;

        // A fresh listener is attached on every bind, so a recycled row's container reports the
        // model now shown in it.
        holder.titleText.setText(model.getTitle());
        // Handle object click event
        holder.container.setOnClickListener(new NewsletterClickListener(clickListener, model));
    }

    @Override
    public int getItemCount() {
        return newsletters.size();
    }

    // This class is representing the layout of each item
    public final static class NewsletterViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final LinearLayout container;

        public NewsletterViewHolder(LinearTextBinding b) {
            super(b.rootLayout);
            titleText = b.titleText;
            container = b.contentLayout;
        }
    }
}
