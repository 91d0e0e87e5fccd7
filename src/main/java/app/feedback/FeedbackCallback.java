/*
 * Retrofit callback for a feedback submission that reports the result through the view model's
 * feedbackLiveData.
 */
package app.feedback;

import com.ixnorix.merolagani.acl.mvvm.model.feedback.FeedbackResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeedbackCallback implements Callback<FeedbackResponse> {
    public final FeedbackViewModel viewModel;

    public FeedbackCallback(FeedbackViewModel feedbackViewModel) {
        this.viewModel = feedbackViewModel;
    }

    @Override
    public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A response is published only when validateResponse accepts it; otherwise nothing is
        // posted, and observers get no value for that request.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.feedbackLiveData.postValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<FeedbackResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // After showError, null is posted so observers can recognise a failed request and end
        // their loading state; postValue may be called from a background thread.
        this.viewModel.showError(throwable);
        this.viewModel.feedbackLiveData.postValue(null);
    }
}
