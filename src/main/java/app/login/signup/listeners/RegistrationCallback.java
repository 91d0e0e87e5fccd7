/*
 * Retrofit callback for the PIN registration request that turns each outcome into a value on the
 * registrationResult of RegistrationViewModel. Observers of that LiveData receive the reply body
 * after a validated response and null after a transport failure.
 */
package app.login.signup.listeners;

import com.ixnorix.merolagani.acl.mvvm.model.user_registraion.UserRegistrationResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class RegistrationCallback implements retrofit2.Callback<UserRegistrationResponse> {
    public final RegistrationViewModel viewModel;

    public RegistrationCallback(RegistrationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(retrofit2.Call<UserRegistrationResponse> call, Response<UserRegistrationResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Only responses that the view model's validateResponse accepts are published, and any
        // other response leaves registrationResult unchanged.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.registrationResult.setValue(response.body());
        }
    }

    @Override
    public void onFailure(retrofit2.Call<UserRegistrationResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        // Posting null after showError still notifies observers, which can treat null as "no
        // reply".
        this.viewModel.registrationResult.setValue(null);
    }
}
