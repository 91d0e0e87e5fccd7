/*
 * Holds the podcast list result for PodcastFragment's observer. PodcastCallback sets it, and null
 * marks a failed request.
 */
package app.podcast.ui;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.podcast.PodcastResponse;

public final class PodcastViewModel extends BaseViewModel {
    public final MutableLiveData<PodcastResponse> podcastLiveData = new MutableLiveData<>();
}
