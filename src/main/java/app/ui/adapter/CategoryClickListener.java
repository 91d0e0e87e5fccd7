/*
 * Holds one podcast category, and when its view is clicked, passes that category's ID and then its
 * description to a PairStringCallback.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.PairStringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.podcast.Category;

public final class CategoryClickListener implements View.OnClickListener {

    public final PairStringCallback clickListener;
    public final Category category;

    public CategoryClickListener(PairStringCallback clickListener, Category category) {
        this.clickListener = clickListener;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        clickListener.accept(category.getID(), category.getDescription());
    }
}
