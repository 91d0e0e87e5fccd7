/*
 * Retrofit callback that feeds a dashboard response into the view model's dashboard LiveData. An
 * accepted response sets the body, and a failure reports the error and then sets null.
 */
package app.dashboard.expiry;

import com.ixnorix.merolagani.acl.mvvm.model.dashboard.DashboardResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DashboardResponseCallback implements Callback<DashboardResponse> {
    public final ServiceExpirationViewModel viewModel;

    public DashboardResponseCallback(ServiceExpirationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A response rejected by validateResponse changes nothing, so the previous dashboard value
        // stays in place.
        if (viewModel.validateResponse(response)) {
            viewModel.dashboard.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<DashboardResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        viewModel.dashboard.setValue(null);
    }
}
