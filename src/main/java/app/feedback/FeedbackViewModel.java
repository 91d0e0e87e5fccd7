/*
 * Holds the single-event live value through which FeedbackCallback publishes each accepted
 * feedback response, or null when the request fails.
 */
package app.feedback;

import app.service.expiry.observer.BaseViewModel;
import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.mvvm.model.feedback.FeedbackResponse;

public final class FeedbackViewModel extends BaseViewModel {
    public final SingleLiveEvent<FeedbackResponse> feedbackLiveData = new SingleLiveEvent<>();
}
