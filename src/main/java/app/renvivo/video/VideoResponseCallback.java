/*
 * Delivers the result of the video-list request to the view model's live data, which the fragment
 * observes.
 */
package app.renvivo.video;

import com.ixnorix.merolagani.acl.mvvm.model.video.OnlineRenviVoVideoResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoResponseCallback implements Callback<OnlineRenviVoVideoResponse> {
    public final PlayYoutubeViewModel viewModel;

    public VideoResponseCallback(PlayYoutubeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<OnlineRenviVoVideoResponse> call, Response<OnlineRenviVoVideoResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A response rejected by validateResponse leaves the current value untouched, so observers
        // get no update.
        if (viewModel.validateResponse(response)) {
            viewModel.getVideoList().setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<OnlineRenviVoVideoResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        // Setting null after the error marks a fetch that ended with no data, so observers must
        // accept a null value.
        viewModel.getVideoList().setValue(null);
    }
}
