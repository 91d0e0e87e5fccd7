/*
 * Handles a tap on a video-link row. It records the row as the adapter's selection, sends the item
 * as JSON to the adapter's StringCallback, then refreshes all rows.
 */
package app.ui.adapter;

import android.view.View;

import app.callbacks.StringCallback;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLinkClickListener implements View.OnClickListener {
    public final VideoLinkAdapter adapter;
    public final int position;

    public VideoLinkClickListener(VideoLinkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        VideoLinkAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.selectedPosition = position;
        StringCallback clickListener = adapter.listener;
        Gson gson = new Gson();
        Object obj = adapter.links.get(position);
        // Serialises the whole link item at this position with Gson.
        String json = gson.toJson(obj);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(items[position])");
        clickListener.accept(json);
        // A full refresh is needed because both the previously selected row and the newly selected
        // one change colour. It runs after the callback.
        adapter.notifyDataSetChanged();
    }
}
