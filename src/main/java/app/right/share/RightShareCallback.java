/*
 * Retrofit callback for getRights that puts a validated response body into RightViewModel.result,
 * or null on network failure, so observers of result receive the outcome.
 */
package app.right.share;

import com.ixnorix.merolagani.acl.mvvm.model.right.RightResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RightShareCallback implements Callback<RightResponse> {
    public final RightViewModel viewModel;

    public RightShareCallback(RightViewModel rightViewModel) {
        this.viewModel = rightViewModel;
    }

    @Override
    public void onResponse(Call<RightResponse> apiCall, Response<RightResponse> response) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // When validateResponse rejects the response, result is left unchanged and observers get
        // no new value.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.result.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<RightResponse> apiCall, Throwable t) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        // Null tells observers the request failed, after showError has reported the throwable.
        this.viewModel.result.setValue(null);
    }
}
