/*
 * Lists podcast categories as cards, each showing the category's description. Tapping the text
 * calls the PairStringCallback with the category's ID and description through a
 * CategoryClickListener. The holder is built from a CardTextBinding that is put together by hand
 * once the text view is confirmed to exist.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PairStringCallback;
import app.ui.binding.CardTextBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.podcast.Category;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public final List<Category> categories;
    public final PairStringCallback clickListener;

    public CategoryAdapter(List<Category> categories, PairStringCallback clickListener) {
        this.categories = categories;
        this.clickListener = clickListener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_podcast, parent, false);
        // The inflated root must be a CardView. It is cast before the child lookup, so a wrong
        // root type fails with ClassCastException before the missing-view check runs.
        CardView rootView = (CardView) view;
        TextView textViewPodcast = view.findViewById(R.id.text_view_podcast);
        if (textViewPodcast == null) {
            String resourceName = view.getResources().getResourceName(R.id.text_view_podcast);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The card root is passed for both the binding's root argument and its card argument.
        CardTextBinding binding = new CardTextBinding(rootView, rootView, textViewPodcast);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.bind(category, clickListener);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public CategoryViewHolder(CardTextBinding binding) {
            super(binding.rootView);
            titleView = binding.label;
        }

        public void bind(Category model, PairStringCallback clickListener) {
            titleView.setText(model.getDescription());
            // The listener goes on the label, not on the card root. It is replaced on each bind,
            // so a recycled row reports its current category.
            titleView.setOnClickListener(new CategoryClickListener(clickListener, model));
        }
    }
}
