/*
 * Receives the outcome of the live trading request and publishes it to the view model's
 * liveTradingData, in the same way IndexGraphCallback does for the graph.
 */
package app.live.trading;

import com.ixnorix.merolagani.acl.mvvm.model.live_trading.LiveTradingResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class LiveTradingCallback implements retrofit2.Callback<LiveTradingResponse> {
    public final LiveTradingViewModel viewModel;

    @Override
    public void onResponse(retrofit2.Call<LiveTradingResponse> call, Response<LiveTradingResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Only responses accepted by validateResponse reach observers; any other response leaves
        // the last value untouched.
        if (viewModel.validateResponse(response)) {
            viewModel.liveTradingData.setValue(response.body());
        }
    }

    @Override
    public void onFailure(retrofit2.Call<LiveTradingResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        // setValue can be called here because Retrofit runs its callbacks on the Android main
        // thread. Observers then see null, which marks the failed load.
        viewModel.liveTradingData.setValue(null);
    }

    public LiveTradingCallback(LiveTradingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
