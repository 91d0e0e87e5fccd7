/*
 * Receives the result of the announcement-details request and publishes it into the view model's
 * detailsLiveData, which CompanyAnnouncementFragment observes. A response that validateResponse
 * accepts has its body posted. A network failure reports the error and posts null, so observers
 * must handle a null value.
 */
package app.announcement.ui;

import androidx.annotation.NonNull;

import com.ixnorix.merolagani.acl.mvvm.model.announcement_details.AnnouncementDetailsResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AnnouncementDetailsCallback implements Callback<AnnouncementDetailsResponse> {

    public final AnnouncementDetailsViewModel viewModel;

    public AnnouncementDetailsCallback(AnnouncementDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(@NonNull Call<AnnouncementDetailsResponse> call, @NonNull Response<AnnouncementDetailsResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A rejected response leaves detailsLiveData unchanged, so observers get no update for it.
        if (viewModel.validateResponse(response)) {
            viewModel.detailsLiveData.setValue(response.body());
        }
    }

    @Override
    public void onFailure(@NonNull Call<AnnouncementDetailsResponse> call, @NonNull Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        viewModel.detailsLiveData.setValue(null);
    }
}
