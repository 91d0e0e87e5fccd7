/*
 * Receives the outcome of the live index graph request and publishes it to the view model's
 * indexGraphData, where LiveIndexGraphObserver picks it up.
 */
package app.live.trading;

import com.ixnorix.merolagani.acl.mvvm.model.live_Index_graph.LiveIndexGraphResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class IndexGraphCallback implements retrofit2.Callback<LiveIndexGraphResponse> {
    public final LiveTradingViewModel viewModel;

    @Override
    public void onResponse(retrofit2.Call<LiveIndexGraphResponse> call, Response<LiveIndexGraphResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A response rejected by validateResponse leaves the previous value in place, so observers
        // are not notified.
        if (viewModel.validateResponse(response)) {
            viewModel.indexGraphData.setValue(response.body());
        }
    }

    @Override
    public void onFailure(retrofit2.Call<LiveIndexGraphResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        // Observers receive null after the error is shown, so each observer of indexGraphData has
        // to accept null.
        viewModel.indexGraphData.setValue(null);
    }

    public IndexGraphCallback(LiveTradingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
