/*
 * Click handler that converts a news item's id to text and forwards it to the callback in the
 * clickListener field of the view holder it was created with.
 */
package app.ui.adapter;

import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.model.lastest_news.DataCollection;

public final class LatestNewsClickListener implements View.OnClickListener {

    public final LatestNewsAdapter.NewsViewHolder clickListener;
    public final DataCollection newsItem;

    public LatestNewsClickListener(LatestNewsAdapter.NewsViewHolder clickListener, DataCollection newsItem) {
        this.clickListener = clickListener;
        this.newsItem = newsItem;
    }

    @Override
    public final void onClick(View v) {
        // The callback is looked up on the holder at each tap. Whatever that field holds then
        // receives the id.
        clickListener.clickListener.accept(String.valueOf(newsItem.getNewsID()));
    }
}
