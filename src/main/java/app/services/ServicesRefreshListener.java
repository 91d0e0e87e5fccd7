/*
 * Pull-to-refresh handler for the services list. Each swipe calls
 * ServicesInfoFragment.loadServices, which sends a fresh request and re-attaches the single
 * observer.
 */
package app.services;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ServicesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ServicesInfoFragment fragment;

    public ServicesRefreshListener(ServicesInfoFragment servicesInfoFragment) {
        this.fragment = servicesInfoFragment;
    }

    @Override
    public final void onRefresh() {
        ServicesInfoFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.loadServices();
    }
}
