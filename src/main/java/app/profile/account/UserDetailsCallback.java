package app.profile.account;

import com.ixnorix.merolagani.acl.mvvm.model.user_details.UserDetailsResponse;

import l.d_2;
import l.f_2;
import l.y;

import h.r.b.Intrinsics;

/**
 * Delivers the user-details request outcome into userDetails.
 */
public final class UserDetailsCallback implements f_2<UserDetailsResponse> {
    public final ProfileViewModel viewModel;

    public UserDetailsCallback(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public void a(d_2<UserDetailsResponse> call, y<UserDetailsResponse> response) {
        Intrinsics.e(call, "call");
        Intrinsics.e(response, "response");
        // Nothing is posted unless validateResponse accepts the response, so earlier details stay
        // in place.
        if (viewModel.validateResponse(response)) {
            viewModel.userDetails.postValue(response.b);
        }
    }

    @Override
    public void b(d_2<UserDetailsResponse> call, Throwable t) {
        Intrinsics.e(call, "call");
        Intrinsics.e(t, "t");
        viewModel.showError(t);
        // null is posted after the error is shown, so observers must handle a null value.
        viewModel.userDetails.postValue(null);
    }
}
