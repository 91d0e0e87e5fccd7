package app.podcast.ui;

import com.ixnorix.merolagani.acl.mvvm.model.podcast.PodcastResponse;

import h.r.b.Intrinsics;

import l.Call;
import l.Callback;
import l.Response;

/**
 * Feeds the result of the podcast request into the view model's LiveData.
 */
public final class PodcastCallback implements Callback<PodcastResponse> {
    public final PodcastViewModel viewModel;

    public PodcastCallback(PodcastViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call<PodcastResponse> call, Throwable t) {
        Intrinsics.e(call, "call");
        Intrinsics.e(t, "t");
        this.viewModel.showError(t);
        // Null is posted after the error so the observer can leave its loading state.
        this.viewModel.podcastLiveData.setValue(null);
    }

    @Override
    public void onResponse(Call<PodcastResponse> call, Response<PodcastResponse> response) {
        Intrinsics.e(call, "call");
        Intrinsics.e(response, "response");
        // A response that fails validation posts nothing, and the observer keeps its previous
        // value.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.podcastLiveData.setValue(response.body);
        }
    }
}
