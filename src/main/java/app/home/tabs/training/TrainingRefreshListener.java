/*
 * Reloads the training list on each pull-to-refresh by calling loadTrainings on the fragment
 * passed in.
 */
package app.home.tabs.training;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class TrainingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TrainingFragment fragment;
    public TrainingRefreshListener(TrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadTrainings();
    }
}
