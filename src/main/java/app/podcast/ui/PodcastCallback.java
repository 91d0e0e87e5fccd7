/*
 * Retrofit callback that routes the podcast list request's outcome into PodcastViewModel. Failure
 * reports the throwable and sets podcastLiveData to null. A response sets the body only when
 * validateResponse accepts it, otherwise the LiveData keeps its previous value.
 */
package app.podcast.ui;

import com.ixnorix.merolagani.acl.mvvm.model.podcast.PodcastResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PodcastCallback implements Callback<PodcastResponse> {
    /**
     * View model whose podcastLiveData receives each result.
     */
    public final PodcastViewModel viewModel;

    public PodcastCallback(PodcastViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call<PodcastResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        this.viewModel.podcastLiveData.setValue(null);
    }

    @Override
    public void onResponse(Call<PodcastResponse> call, Response<PodcastResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (this.viewModel.validateResponse(response)) {
            // setValue relies on Retrofit's Android callbacks running on the main thread.
            this.viewModel.podcastLiveData.setValue(response.body());
        }
    }
}
