/*
 * Shows training subcategories as rows of titles and reports taps through a TripleStringCallback.
 * Each row is inflated through ChapterFragmentBinding, and the holder keeps the title text and the
 * row container. bind sets the title and attaches a new SubCategoryClickListener built from that
 * row's model and the shared callback.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TripleStringCallback;
import app.ui.binding.ChapterFragmentBinding;

import com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category.SubCategory;

import java.util.List;

public final class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {
    /**
     * Not final, so the owner can replace it; the adapter never notifies itself, so a new list
     * shows only after the owner calls a notify method.
     */
    public List<SubCategory> subCategories;
    public final TripleStringCallback clickListener;

    public SubCategoryAdapter(List<SubCategory> subCategories, TripleStringCallback clickListener) {
        this.subCategories = subCategories;
        this.clickListener = clickListener;
    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView adds the row view itself.
        ChapterFragmentBinding binding = ChapterFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubCategoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Count and bind both read subCategories, so they always refer to the same list.
        return subCategories.size();
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, int position) {
        SubCategory subCategory = subCategories.get(position);
        holder.bind(subCategory, clickListener);
    }

    public static final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final FrameLayout itemLayout;

        public SubCategoryViewHolder(ChapterFragmentBinding binding) {
            super(binding.getRoot());
            titleText = binding.titleText;
            itemLayout = binding.container;
        }

        public void bind(SubCategory model, TripleStringCallback clickListener) {
            titleText.setText(model.getCategoryTitle());

            // Recreated on every bind so a recycled row reports the subcategory it now shows, not
            // the one it held before.
            itemLayout.setOnClickListener(new SubCategoryClickListener(model, clickListener));
        }
    }
}
