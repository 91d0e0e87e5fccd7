/*
 * Turns a tap on a training-category card into one TripleStringCallback call. The call carries the
 * category's expiry flag, its sub-categories as JSON and a composite key built from expiry date,
 * category id and recurrence flag.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.TripleStringCallback;

import com.google.gson.Gson;
import com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category.Data;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryCardClickListener implements View.OnClickListener {
    public final Data category;

    public CategoryCardClickListener(Data category, TripleStringCallback listener) {
        this.category = category;
        this.listener = listener;
    }

    public final TripleStringCallback listener;

    @Override
    public final void onClick(View view) {
        Data model = this.category;
        TripleStringCallback clickListener = this.listener;
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        // Packs expiry date, category id and recurrence flag into one key.
        String ID = model.getExpireDate() + "alex" + model.getCategoryID() + "doe" + model.isRecuring();
        // The boolean is rendered as "true" or "false".
        String isExpired = String.valueOf(model.isExpired());
        Gson gson = new Gson();
        Object object = model.getSubCategory();
        // Gson serialises the sub-category value as JSON. A null value becomes the text "null".
        String subscribedCate = gson.toJson(object);
        Intrinsics.checkNotNullExpressionValue(subscribedCate, "Gson().toJson(model.subCategory)");
        // The argument order is expiry flag, then sub-category JSON, then the key.
        clickListener.accept(isExpired, subscribedCate, ID);
    }
}
