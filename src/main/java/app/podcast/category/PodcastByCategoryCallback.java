/*
 * Retrofit callback that moves the category podcast request's outcome into the view model's
 * LiveData. On failure it reports the throwable through the view model and sets null. On a
 * response it sets the body only when validateResponse accepts it, so rejected responses leave the
 * LiveData holding its previous value.
 */
package app.podcast.category;

import com.ixnorix.merolagani.acl.mvvm.model.podcast_by_category.PodcastByCategoryResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PodcastByCategoryCallback implements Callback<PodcastByCategoryResponse> {
    /**
     * View model whose podcastByCategoryLiveData receives each result.
     */
    public final PodcastByCategoryViewModel viewModel;

    public PodcastByCategoryCallback(PodcastByCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call<PodcastByCategoryResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        this.viewModel.podcastByCategoryLiveData.setValue(null);
    }

    @Override
    public void onResponse(Call<PodcastByCategoryResponse> call, Response<PodcastByCategoryResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (this.viewModel.validateResponse(response)) {
            // setValue needs the main thread, which holds because Retrofit on Android delivers
            // enqueue callbacks there by default.
            this.viewModel.podcastByCategoryLiveData.setValue(response.body());
        }
    }
}
