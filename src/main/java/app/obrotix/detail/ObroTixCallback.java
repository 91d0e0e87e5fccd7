/*
 * Receives the asynchronous result of the company request and passes it to the view model's
 * LiveData, which the fragment observes.
 */
package app.obrotix.detail;

import com.ixnorix.merolagani.acl.mvvm.model.floor_sheet.ObroTixResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ObroTixCallback implements Callback<ObroTixResponse> {
    public final ObroTixViewModel viewModel;

    public ObroTixCallback(ObroTixViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ObroTixResponse> call, Response<ObroTixResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // validateResponse decides whether the body is used; when it returns false, the LiveData
        // keeps whatever value it held before.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.obroTixLiveData.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<ObroTixResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        // Observers receive null after a failure, so they must handle a null value.
        this.viewModel.obroTixLiveData.setValue(null);
    }
}
