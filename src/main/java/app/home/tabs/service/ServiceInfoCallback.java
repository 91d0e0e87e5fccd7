/*
 * Delivers the asynchronous service request result into ServiceViewModel.serviceInfo, where the
 * fragment's observer picks it up.
 */
package app.home.tabs.service;

import androidx.lifecycle.MutableLiveData;

import com.ixnorix.merolagani.acl.mvvm.model.service_training.ServiceInfoResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ServiceInfoCallback implements Callback<ServiceInfoResponse> {
    public final ServiceViewModel viewModel;

    public ServiceInfoCallback(ServiceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ServiceInfoResponse> call, Response<ServiceInfoResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Only a response that validateResponse accepts is published; a rejected one leaves
        // serviceInfo unchanged, so observers receive nothing new.
        if (viewModel.validateResponse(response)) {
            viewModel.serviceInfo.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<ServiceInfoResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        MutableLiveData<ServiceInfoResponse> serviceInfo = viewModel.serviceInfo;
        // Observers receive null once showError has handled the throwable.
        serviceInfo.setValue(null);
    }
}
