/*
 * On click, sends three strings to the callback: the category's id, its sub-category list
 * serialized to JSON with Gson, and "true" or "false" for whether that list is empty.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.TripleStringCallback;

import com.google.gson.Gson;
import com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category.SubCategory;

import org.jetbrains.annotations.NotNull;

public final class SubCategoryClickListener implements View.OnClickListener {
    public final SubCategory model;
    public final TripleStringCallback clickListener;
    public SubCategoryClickListener(@NotNull SubCategory sc, @NotNull TripleStringCallback tripleStringCallback) {
        this.model = sc;
        this.clickListener = tripleStringCallback;
    }

    public final void onClick(View v) {
        TripleStringCallback callback = this.clickListener;
        String categoryId = this.model.getCategoryID();
        // A new Gson instance is built on each click. An empty list serializes as "[]" and also
        // yields "true" below.
        String json = (new Gson()).toJson(this.model.getSubCategory());

        boolean empty = this.model.getSubCategory().isEmpty();
        callback.accept(categoryId, json, String.valueOf(empty));
    }
}
