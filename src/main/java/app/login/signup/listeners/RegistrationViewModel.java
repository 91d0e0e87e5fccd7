/*
 * View model for PIN registration that holds registrationResult, which RegistrationCallback sets
 * to the reply body or to null on failure.
 */
package app.login.signup.listeners;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.user_registraion.UserRegistrationResponse;

public final class RegistrationViewModel extends BaseViewModel {
    public final MutableLiveData<UserRegistrationResponse> registrationResult = new MutableLiveData<>();

    public RegistrationViewModel() {
    }
}
