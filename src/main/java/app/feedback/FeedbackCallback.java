package app.feedback;

import com.ixnorix.merolagani.acl.mvvm.model.feedback.FeedbackResponse;

import h.r.b.Intrinsics;

import l.d_2;
import l.f_2;
import l.y;

public final class FeedbackCallback implements f_2<FeedbackResponse> {
    public final FeedbackViewModel viewModel;

    public FeedbackCallback(FeedbackViewModel feedbackViewModel) {
        this.viewModel = feedbackViewModel;
    }

    @Override
    public void a(d_2<FeedbackResponse> call, y<FeedbackResponse> response) {
        Intrinsics.e(call, "call");
        Intrinsics.e(response, "response");
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.feedbackLiveData.postValue(response.b);
        }
    }

    @Override
    public void b(d_2<FeedbackResponse> call, Throwable throwable) {
        Intrinsics.e(call, "call");
        Intrinsics.e(throwable, "t");
        this.viewModel.showError(throwable);
        this.viewModel.feedbackLiveData.postValue(null);
    }
}
