/*
 * Holds the news detail response as a SingleLiveEvent that NewsDetailsCallback posts to and the
 * fragment observes.
 */
package app.newsdetails;

import app.service.expiry.observer.BaseViewModel;
import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.mvvm.model.news_details.NewsDetailsResponse;

public final class NewsDetailsViewModel extends BaseViewModel {
    public final SingleLiveEvent<NewsDetailsResponse> newsLiveData = new SingleLiveEvent<>();
}
