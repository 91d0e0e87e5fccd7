/*
 * Retrofit callback for the mobile-number change request started by EditSaveClickListener. It
 * turns the network outcome into a value on the view model's mobileNoChangeResult, which the
 * fragment observes.
 */
package app.profile.account;

import com.ixnorix.merolagani.acl.mvvm.model.mobile_no_change.MobileNoChangeForMobileAppResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class MobileNoChangeCallback implements Callback<MobileNoChangeForMobileAppResponse> {
    public final ProfileViewModel viewModel;

    public MobileNoChangeCallback(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public void onResponse(Call<MobileNoChangeForMobileAppResponse> call, Response<MobileNoChangeForMobileAppResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // response.body() is posted only when validateResponse accepts the response. Otherwise nothing
        // is posted, and observers get no value for this attempt.
        if (viewModel.validateResponse(response)) {
            viewModel.mobileNoChangeResult.postValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<MobileNoChangeForMobileAppResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // On failure the error goes through showError and then null is posted, so observers must
        // read a null value as a failed attempt.
        viewModel.showError(t);
        // postValue hands the value over to the main thread, so it works whichever thread Retrofit
        // calls back on.
        viewModel.mobileNoChangeResult.postValue(null);
    }
}
