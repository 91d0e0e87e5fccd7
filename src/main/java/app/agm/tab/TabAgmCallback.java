/*
 * Receives the reply to the AGM tab request and publishes it to TabAgmViewModel.response, where
 * the fragment's observer picks it up. Failures are reported through showError and published as
 * null.
 */
package app.agm.tab;

import com.ixnorix.merolagani.acl.mvvm.model.tab_agm.TabAgmResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TabAgmCallback
implements Callback<TabAgmResponse> {
    public final TabAgmViewModel viewModel;

    public TabAgmCallback(TabAgmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call<TabAgmResponse> apiCall, Throwable throwable) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // Reports first, then emits null, so observers still see a change after a failed call.
        this.viewModel.showError(throwable);
        this.viewModel.response.setValue(null);
    }

    @Override
    public void onResponse(Call<TabAgmResponse> apiCall, Response<TabAgmResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        // An invalid reply sets nothing, so observers are not called and keep the previous value.
        if (this.viewModel.validateResponse(apiResponse)) {
            this.viewModel.response.setValue(apiResponse.body());
        }
    }
}
