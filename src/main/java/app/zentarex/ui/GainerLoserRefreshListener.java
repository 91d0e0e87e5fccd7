package app.zentarex.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import h.r.b.j_2;

/**
 * Every swipe refresh calls loadData again on the fragment that owns this listener.
 */
public final class GainerLoserRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GainerLoserFragment fragment;

    public GainerLoserRefreshListener(GainerLoserFragment gainerLoserFragment) {
        fragment = gainerLoserFragment;
    }

    @Override
    public final void onRefresh() {
        GainerLoserFragment fragment = this.fragment;
        j_2.e(fragment, "this$0");
        fragment.loadData();
    }
}
