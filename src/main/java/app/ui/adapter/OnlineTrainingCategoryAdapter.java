/*
 * Lists online share-training categories, with one card per Data item showing its title and a lock
 * icon. onCreateViewHolder inflates online_stock_training_fragment, verifies the image and title
 * views, and builds a CategoryViewHolder from a binding. onBindViewHolder then labels and colours
 * each card from its model. Expired categories show a locked icon on red and the rest an unlocked
 * icon on primary_color. Every card click goes through a CategoryCardClickListener to the
 * adapter's TripleStringCallback.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TripleStringCallback;
import app.ui.binding.ConstraintImageBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category.Data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineTrainingCategoryAdapter extends RecyclerView.Adapter<OnlineTrainingCategoryAdapter.CategoryViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Data model = this.categories.get(position);
        TripleStringCallback clickListener = this.categoryListener;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        holder.title.setText(model.getCategoryTitle());
        // Icon and colour are set in both branches, so a recycled card never keeps the lock state
        // of the item it showed before.
        if (model.isExpired()) {
            holder.lockIcon.setImageResource(R.drawable.ic_lock);
            holder.container.setBackgroundColor(ContextCompat.getColor(MyApplication.instance, R.color.red));
        }
        else {
            holder.lockIcon.setImageResource(R.drawable.ic_unlock);
            holder.container.setBackgroundColor(ContextCompat.getColor(MyApplication.instance, R.color.primary_color));
        }
        // A fresh listener on each bind ties the click to this row's model rather than to the
        // holder.
        holder.container.setOnClickListener(new CategoryCardClickListener(model, clickListener));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.online_stock_training_fragment, parent, false);
        // The cast runs before any lookup. A layout whose root is not a ConstraintLayout therefore
        // fails with a ClassCastException rather than with the missing-view error below.
        ConstraintLayout itemLayout = (ConstraintLayout) view;
        // Look up each view in turn; the id of the first missing one is reported.
        int missingId = R.id.ostf_imageView;
        ImageView ostfImageView = (ImageView) view.findViewById(R.id.ostf_imageView);
        if (ostfImageView != null) {
            missingId = R.id.ostf_title;
            TextView ostfTitle = (TextView) view.findViewById(R.id.ostf_title);
            if (ostfTitle != null) {
                // The same root view fills both the root slot and the container slot of the
                // binding.
                ConstraintImageBinding binding = new ConstraintImageBinding((ConstraintLayout) view, itemLayout, ostfImageView, ostfTitle);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
                return new CategoryViewHolder(binding);
            }
        }
        // missingId names the lookup that failed: ostf_imageView if the image is absent, otherwise
        // ostf_title.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The list is stored as given and read directly by getItemCount and onBindViewHolder. It must
     * stay non-null, and bound positions must stay within its size.
     */
    public final List<Data> categories;
    public final TripleStringCallback categoryListener;

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView lockIcon;
        public final ConstraintLayout container;

        /**
         * Copies the title, icon and container views out of the binding for use on each bind.
         */
        public CategoryViewHolder(ConstraintImageBinding binding) {
            super(binding.rootLayout);
            Intrinsics.checkNotNullParameter(binding, "binding");
            TextView ostfTitle = binding.captionText;
            Intrinsics.checkNotNullExpressionValue(ostfTitle, "binding.ostfTitle");
            this.title = ostfTitle;
            ImageView ostfImageView = binding.iconImage;
            Intrinsics.checkNotNullExpressionValue(ostfImageView, "binding.ostfImageView");
            this.lockIcon = ostfImageView;
            ConstraintLayout itemLayout = binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(itemLayout, "binding.itemLayout");
            this.container = itemLayout;
        }
    }

    public OnlineTrainingCategoryAdapter(List<Data> items, TripleStringCallback clickListener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.categories = items;
        this.categoryListener = clickListener;
    }
}
