/*
 * Delivers the announcement-list request result to AnnouncementListViewModel.announcementLiveData,
 * which AnnouncementTabFragment observes. The body is posted only when validateResponse accepts
 * the response. On failure the error is shown and null is posted, so the observer gets an explicit
 * empty result.
 */
package app.announcement.ui;

import androidx.annotation.NonNull;

import com.ixnorix.merolagani.acl.mvvm.model.announcement.AnnouncementResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AnnouncementListCallback implements Callback<AnnouncementResponse> {
    public final AnnouncementListViewModel viewModel;

    public AnnouncementListCallback(AnnouncementListViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public void onResponse(@NonNull Call<AnnouncementResponse> call, @NonNull Response<AnnouncementResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (this.viewModel.validateResponse(response)) {
            // setValue is allowed only on the main thread, which is where Retrofit on Android runs
            // these callbacks.
            this.viewModel.announcementLiveData.setValue(response.body());
        }
    }

    @Override
    public void onFailure(@NonNull Call<AnnouncementResponse> call, @NonNull Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        this.viewModel.announcementLiveData.setValue(null);
    }
}
