/*
 * Receives the result of a profile request and publishes it through
 * CompanyDetailsViewModel.profile.
 */
package app.company.details;

import com.ixnorix.merolagani.acl.mvvm.model.holding.ShowMyProfileResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileCallback implements Callback<ShowMyProfileResponse> {

    public final CompanyDetailsViewModel viewModel;

    public ProfileCallback(final CompanyDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(final Call<ShowMyProfileResponse> call, final Response<ShowMyProfileResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The body is published only when validateResponse accepts the response. Otherwise the
        // LiveData keeps its previous value.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.profile.setValue(response.body());
        }
    }

    @Override
    public void onFailure(final Call<ShowMyProfileResponse> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        // After showError reports the failure, setting null gives observers a value that marks the
        // failed request.
        this.viewModel.profile.setValue(null);
    }
}
