/*
 * Retrofit callback for TrainingDropdownViewModel.subscribeServices that posts a validated body,
 * or null after a failure, into the view model's subscribeServicesResponse event. Because that
 * field is not final, each path checks it for null first.
 */
package app.service.expiry.observer;

import androidx.lifecycle.MutableLiveData;

import com.ixnorix.merolagani.acl.mvvm.model.subcribe_service.SubscribeServiceResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubscribeServiceCallback implements Callback<SubscribeServiceResponse> {
    public final TrainingDropdownViewModel viewModel;

    public SubscribeServiceCallback(TrainingDropdownViewModel trainingDropdownViewModel) {
        this.viewModel = trainingDropdownViewModel;
    }

    @Override
    public final void onResponse(Call<SubscribeServiceResponse> apiCall, Response<SubscribeServiceResponse> response) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A rejected response posts nothing; validateResponse has already shown its toast.
        if (this.viewModel.validateResponse(response)) {
            MutableLiveData subscribeServices = this.viewModel.subscribeServicesResponse;
            // A null field throws UninitializedPropertyAccessException naming
            // subscribeServicesResponse; the throw null after it is never reached, since that call
            // always throws.
            if (subscribeServices != null) {
                subscribeServices.postValue(response.body());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("subscribeServicesResponse");
                throw null;
            }
        }
    }

    @Override
    public final void onFailure(Call<SubscribeServiceResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.viewModel.showError(th);
        // showError has already shown a toast, so the null only tells observers that no packages
        // came back.
        MutableLiveData subscribeServices = this.viewModel.subscribeServicesResponse;
        if (subscribeServices != null) {
            subscribeServices.postValue(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("subscribeServicesResponse");
            throw null;
        }
    }
}
