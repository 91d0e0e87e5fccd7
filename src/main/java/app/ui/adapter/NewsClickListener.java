/*
 * Click handler that passes the news item's id, turned into a String, to the given callback. It
 * changes no state, and the model is fixed when the listener is built.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.newsbylang.DataCollection;

import org.jetbrains.annotations.NotNull;

public final class NewsClickListener implements View.OnClickListener {
    public final StringCallback clickListener;
    public final DataCollection model;
    public NewsClickListener(@NotNull StringCallback clickListener, @NotNull DataCollection model) {
        this.clickListener = clickListener;
        this.model = model;
    }

    public final void onClick(View v) {
        StringCallback callback = this.clickListener;
        String newsId = String.valueOf(this.model.getNewsID());

        callback.accept(newsId);
    }
}
