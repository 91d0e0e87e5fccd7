/*
 * Retrofit callback for the Ncell unsubscription request sent by TrainingDropdownViewModel. It
 * posts a validated body, or null after a failure, to the view model's ncellUnsubscription event,
 * and leaves the toast on each failure path to validateResponse or showError.
 */
package app.service.expiry.observer;

import com.ixnorix.merolagani.acl.mvvm.model.ncellPaymentUnsubscription.reponse.NcellPaymentUnsubscriptionResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NcellUnsubscribeCallback implements Callback<NcellPaymentUnsubscriptionResponse> {
    public final BaseViewModel viewModel;

    public NcellUnsubscribeCallback(BaseViewModel baseViewModel) {
        this.viewModel = baseViewModel;
    }

    @Override
    public final void onResponse(Call<NcellPaymentUnsubscriptionResponse> apiCall, Response<NcellPaymentUnsubscriptionResponse> response) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (this.viewModel.validateResponse(response)) {
            // postValue hands the value to the main thread, so the callback does not depend on the
            // thread Retrofit calls it on.
            this.viewModel.ncellUnsubscription.postValue(response.body());
        }
    }

    @Override
    public final void onFailure(Call<NcellPaymentUnsubscriptionResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.viewModel.showError(th);
        this.viewModel.ncellUnsubscription.postValue(null);
    }
}
