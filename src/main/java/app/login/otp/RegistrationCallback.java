/*
 * Delivers the result of the resend-OTP call into OtpPinViewModel.responseData. A response that
 * passes the view model's validateResponse sets the parsed body. A failed call reports the error
 * through showError and sets null, so observers still see that the attempt ended.
 */
package app.login.otp;

import com.ixnorix.merolagani.acl.mvvm.model.user_registraion.UserRegistrationResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class RegistrationCallback implements retrofit2.Callback<UserRegistrationResponse> {

    public final OtpPinViewModel viewModel;

    @Override
    public void onResponse(retrofit2.Call<UserRegistrationResponse> call, Response<UserRegistrationResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A response that fails validateResponse leaves responseData unchanged and emits nothing.
        if (viewModel.validateResponse(response)) {
            viewModel.responseData.setValue(response.body());
        }

    }

    @Override
    public void onFailure(retrofit2.Call<UserRegistrationResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        viewModel.showError(throwable);
        viewModel.responseData.setValue(null);

    }

    public RegistrationCallback(OtpPinViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
