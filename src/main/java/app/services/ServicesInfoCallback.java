/*
 * Receives the result of the active-services request that ServicesInfoFragment.loadServices
 * enqueues and publishes it into ServicesInfoViewModel's services LiveData, which the fragment
 * observes. A failed call goes to showError and then publishes null.
 */
package app.services;

import com.ixnorix.merolagani.acl.mvvm.model.services_info.ServicesInfoResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ServicesInfoCallback implements Callback<ServicesInfoResponse> {

    public final ServicesInfoViewModel viewModel;
    public ServicesInfoCallback(ServicesInfoViewModel servicesInfoViewModel) {
        this.viewModel = servicesInfoViewModel;
    }

    @Override
    public void onResponse(Call<ServicesInfoResponse> call, Response<ServicesInfoResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // When validation fails nothing is published, and the LiveData keeps its previous value.
        boolean re = viewModel.validateResponse(response);
        if (re)
            viewModel.services.setValue(response.body());
    }

    @Override
    public void onFailure(Call<ServicesInfoResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        viewModel.services.setValue(null);
    }
};
