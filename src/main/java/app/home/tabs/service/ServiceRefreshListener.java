/*
 * Restarts the service load on each pull of the list by calling loadServices on the fragment it
 * was given.
 */
package app.home.tabs.service;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ServiceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ServiceFragment fragment;
    public ServiceRefreshListener(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadServices();
    }
}
