/*
 * Holds the detail result as a SingleLiveEvent filled by NewsLetterDetailsCallback and observed
 * from NewsLetterListFragment; the request service is inherited from BaseViewModel.
 */
package app.newsletter.detail;

import app.service.expiry.observer.BaseViewModel;
import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.mvvm.model.newsletter_detail.NewsLetterDetailsResponse;

public final class NewsLetterDetailsViewModel extends BaseViewModel {
    public final SingleLiveEvent<NewsLetterDetailsResponse> newsLetterDetailsLiveData = new SingleLiveEvent<>();
}
