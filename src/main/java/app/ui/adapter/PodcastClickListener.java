/*
 * Holds one podcast episode, and when its view is clicked, passes the episode's title and then its
 * enclosure URL to a PairStringCallback.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.PairStringCallback;

import com.ixnorix.merolagani.acl.mvvm.model.podcast_by_category.Data;

public final class PodcastClickListener implements View.OnClickListener {

    public final PairStringCallback clickListener;
    public final Data podcast;

    public PodcastClickListener(PairStringCallback clickListener, Data podcast) {
        this.clickListener = clickListener;
        this.podcast = podcast;
    }

    @Override
    public final void onClick(View v) {
        clickListener.accept(podcast.getTitle(), podcast.getEnclosureUrl());
    }
}
