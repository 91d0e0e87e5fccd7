/*
 * Retrofit callback for the turnover-by-sector request that fills sectorTurnOverLiveData. The body
 * is posted only after validateResponse accepts the response. A rejected response leaves the
 * current value untouched.
 */
package app.zentarex.ui;

import com.ixnorix.merolagani.acl.mvvm.model.by_sector_turn_over.TurnOverBySectorResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TurnOverBySectorCallback implements Callback<TurnOverBySectorResponse> {
    public final GainerLoserViewModel viewModel;

    public TurnOverBySectorCallback(GainerLoserViewModel gainerLoserViewModel) {
        viewModel = gainerLoserViewModel;
    }

    @Override
    public void onResponse(Call<TurnOverBySectorResponse> call, Response<TurnOverBySectorResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (viewModel.validateResponse(response)) {
            viewModel.sectorTurnOverLiveData.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<TurnOverBySectorResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // On failure the error is shown and null is posted, so observers of the sector data see
        // that the request ended without a result.
        viewModel.showError(t);
        viewModel.sectorTurnOverLiveData.setValue(null);
    }
}
