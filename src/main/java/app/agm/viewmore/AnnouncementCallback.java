/*
 * Connects the announcement-summary request to AgmViewMoreViewModel. A valid reply becomes the
 * LiveData value, and a failure is shown through showError and published as null.
 */
package app.agm.viewmore;

import com.ixnorix.merolagani.acl.mvvm.model.announcement_summary.AnnouncementResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AnnouncementCallback
implements Callback<AnnouncementResponse> {
    public final AgmViewMoreViewModel viewModel;

    public AnnouncementCallback(AgmViewMoreViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call<AnnouncementResponse> apiCall, Throwable throwable) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        this.viewModel.showError(throwable);
        // The null still reaches AnnouncementObserver, which then only calls showContent and does
        // nothing more.
        this.viewModel.response.setValue(null);
    }

    @Override
    public void onResponse(Call<AnnouncementResponse> apiCall, Response<AnnouncementResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        // Invalid replies set nothing, so the observer is not called and the screen keeps its
        // previous state.
        if (this.viewModel.validateResponse(apiResponse)) {
            this.viewModel.response.setValue(apiResponse.body());
        }
    }
}
