/*
 * Holds the category podcast result for observers. PodcastByCategoryCallback sets it, and null
 * marks a failed request.
 */
package app.podcast.category;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.podcast_by_category.PodcastByCategoryResponse;

public final class PodcastByCategoryViewModel extends BaseViewModel {
    public final MutableLiveData<PodcastByCategoryResponse> podcastByCategoryLiveData = new MutableLiveData<>();
}
