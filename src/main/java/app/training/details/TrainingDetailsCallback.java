/*
 * Retrofit callback that stores a validated training-details body in the view model's
 * trainingDetails, or null after a failed call whose toast comes from showError.
 */
package app.training.details;

import com.ixnorix.merolagani.acl.mvvm.model.training_details.TrainingDetailsResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TrainingDetailsCallback implements Callback<TrainingDetailsResponse> {
    public final TrainingDetailsViewModel viewModel;

    public TrainingDetailsCallback(TrainingDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<TrainingDetailsResponse> apiCall, Response<TrainingDetailsResponse> response) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (this.viewModel.validateResponse(response)) {
            // Uses setValue, not postValue, so it relies on Retrofit delivering this callback on
            // the main thread; a response rejected by validateResponse leaves the old value.
            this.viewModel.trainingDetails.setValue(response.body());
        }
    }

    @Override
    public final void onFailure(Call<TrainingDetailsResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.viewModel.showError(th);
        this.viewModel.trainingDetails.setValue(null);
    }
}
