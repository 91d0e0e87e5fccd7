/*
 * Retrofit callback for the losers request that feeds losersLiveData. A body is posted only when
 * validateResponse accepts the response. A rejected response posts nothing, so observers keep the
 * previous value.
 */
package app.zentarex.ui;

import com.ixnorix.merolagani.acl.mvvm.model.gainer_loser.GainerLoserResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoserGainerCallback implements Callback<GainerLoserResponse> {
    public final GainerLoserViewModel viewModel;

    public LoserGainerCallback(GainerLoserViewModel gainerLoserViewModel) {
        viewModel = gainerLoserViewModel;
    }

    @Override
    public void onResponse(Call<GainerLoserResponse> call, Response<GainerLoserResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (viewModel.validateResponse(response)) {
            viewModel.losersLiveData.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<GainerLoserResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // After the error is shown, null is posted so observers can tell a failed load from one
        // still in progress.
        viewModel.showError(t);
        viewModel.losersLiveData.setValue(null);
    }
}
