/*
 * Routes the training request result into TrainingViewModel.trainingInfo, where the fragment's
 * observer picks it up.
 */
package app.home.tabs.training;

import com.ixnorix.merolagani.acl.mvvm.model.training_info.TrainingInfoResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TrainingInfoCallback implements Callback<TrainingInfoResponse> {
    public final TrainingViewModel viewModel;

    public TrainingInfoCallback(TrainingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<TrainingInfoResponse> call, Response<TrainingInfoResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A response rejected by validateResponse publishes nothing, so trainingInfo keeps its
        // previous value.
        if (viewModel.validateResponse(response)) {
            viewModel.trainingInfo.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<TrainingInfoResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        // Observers receive null once showError has handled the failure.
        viewModel.trainingInfo.setValue(null);
    }
}
