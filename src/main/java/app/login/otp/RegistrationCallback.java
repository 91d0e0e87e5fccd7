package app.login.otp;

import com.ixnorix.merolagani.acl.mvvm.model.user_registraion.UserRegistrationResponse;

import h.r.b.Intrinsics;

import l.y;

public final class RegistrationCallback implements l.f_2<UserRegistrationResponse> {

    public final OtpPinViewModel viewModel;

    @Override
    public void a(l.d_2<UserRegistrationResponse> call, y<UserRegistrationResponse> response) {
        Intrinsics.e(call, "call");
        Intrinsics.e(response, "response");
        // When validateResponse rejects the response, responseData keeps its old value and no
        // toast appears.
        if (viewModel.validateResponse(response)) {
            viewModel.responseData.setValue(response.b);
        }

    }

    @Override
    public void b(l.d_2<UserRegistrationResponse> call, Throwable throwable) {
        Intrinsics.e(call, "call");
        Intrinsics.e(throwable, "t");
        viewModel.showError(throwable);
        // Posting null after showError clears the last response, and RegistrationMessageObserver
        // shows nothing for it.
        viewModel.responseData.setValue(null);

    }

    public RegistrationCallback(OtpPinViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
