package app.login.signup.listeners;

import com.ixnorix.merolagani.acl.mvvm.model.user_registraion.UserRegistrationResponse;

import h.r.b.Intrinsics;

import l.y;

/**
 * Delivers the PIN registration result to RegistrationViewModel.registrationResult.
 */
public final class RegistrationCallback implements l.f_2<UserRegistrationResponse> {
    public final RegistrationViewModel viewModel;

    public RegistrationCallback(RegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(l.d_2<UserRegistrationResponse> call, y<UserRegistrationResponse> response) {
        Intrinsics.e(call, "call");
        Intrinsics.e(response, "response");
        // Responses that fail validateResponse are not posted, so observers keep the previous
        // value.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.registrationResult.setValue(response.b);
        }
    }

    @Override
    public void b(l.d_2<UserRegistrationResponse> call, Throwable t) {
        Intrinsics.e(call, "call");
        Intrinsics.e(t, "t");
        this.viewModel.showError(t);
        // Null marks failure. SigninResponseObserver then only dismisses the loading dialog.
        this.viewModel.registrationResult.setValue(null);
    }
}
