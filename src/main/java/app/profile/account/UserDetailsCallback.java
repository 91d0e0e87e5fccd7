/*
 * Retrofit callback for the user-details request sent from ProfileFragment.onActivityCreated. It
 * posts the result to the view model's userDetails for UserDetailsObserver.
 */
package app.profile.account;

import com.ixnorix.merolagani.acl.mvvm.model.user_details.UserDetailsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class UserDetailsCallback implements Callback<UserDetailsResponse> {
    public final ProfileViewModel viewModel;

    public UserDetailsCallback(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A response that validateResponse rejects posts nothing, so userDetails keeps its
        // previous value.
        if (viewModel.validateResponse(response)) {
            viewModel.userDetails.postValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<UserDetailsResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        // A failure posts null after showError, so observers see null as a failed load.
        viewModel.userDetails.postValue(null);
    }
}
