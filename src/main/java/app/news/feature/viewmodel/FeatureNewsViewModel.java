/*
 * Holds the feature-news result: FeatureNewsCallback sets it, FeatureNewsObserver reads it, and
 * null marks a failed request.
 */
package app.news.feature.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.feature_news.FeatureNewsResponse;

public final class FeatureNewsViewModel extends BaseViewModel {
    public final MutableLiveData<FeatureNewsResponse> newsResponse = new MutableLiveData<>();
}
