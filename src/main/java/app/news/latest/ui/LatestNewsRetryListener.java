/*
 * Retries the latest-news request when the empty-state button is tapped. It calls loadNews on the
 * fragment, which reuses the current page and newsType without resetting either.
 */
package app.news.latest.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LatestNewsRetryListener implements View.OnClickListener {
    public final LatestNewsFragment fragment;

    public LatestNewsRetryListener(LatestNewsFragment latestNewsFragment) {
        this.fragment = latestNewsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LatestNewsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.loadNews();
    }
}
