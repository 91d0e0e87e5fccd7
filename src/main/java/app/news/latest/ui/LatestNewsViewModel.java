/*
 * Holds the latest-news result: LatestNewsCallback sets each accepted body, and null marks a
 * failed request.
 */
package app.news.latest.ui;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.lastest_news.LatestNewsResponse;

public final class LatestNewsViewModel extends BaseViewModel {
    public final MutableLiveData<LatestNewsResponse> latestNews = new MutableLiveData<>();
}
