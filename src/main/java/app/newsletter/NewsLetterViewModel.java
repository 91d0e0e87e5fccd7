/*
 * Holds the newsletter-list result as a SingleLiveEvent that NewsLetterCallback fills and
 * NewsLetterFragment observes; the request service is inherited from BaseViewModel.
 */
package app.newsletter;

import app.service.expiry.observer.BaseViewModel;
import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.mvvm.model.news_letter.NewsLetterResponse;

public final class NewsLetterViewModel extends BaseViewModel {

    public final SingleLiveEvent<NewsLetterResponse> newsLetterLiveData;

    public NewsLetterViewModel() {
        super();
        newsLetterLiveData = new SingleLiveEvent<>();
    }
}
