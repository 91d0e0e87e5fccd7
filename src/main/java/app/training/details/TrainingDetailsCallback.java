package app.training.details;

import com.ixnorix.merolagani.acl.mvvm.model.training_details.TrainingDetailsResponse;

import h.r.b.Intrinsics;

import l.Call;
import l.Callback;
import l.Response;

/**
 * Publishes training details results into the view model. A failure shows an error toast and
 * publishes null.
 */
public final class TrainingDetailsCallback implements Callback<TrainingDetailsResponse> {
    public final TrainingDetailsViewModel viewModel;

    public TrainingDetailsCallback(TrainingDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<TrainingDetailsResponse> apiCall, Response<TrainingDetailsResponse> response) {
        Intrinsics.e(apiCall, "call");
        Intrinsics.e(response, "response");
        // Invalid responses leave the current value unchanged; validateResponse has already shown
        // its own toast.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.trainingDetails.setValue(response.b);
        }
    }

    @Override
    public final void onFailure(Call<TrainingDetailsResponse> apiCall, Throwable th) {
        Intrinsics.e(apiCall, "call");
        Intrinsics.e(th, "t");
        this.viewModel.showError(th);
        this.viewModel.trainingDetails.setValue(null);
    }
}
