/*
 * Holds the registration response LiveData that RegistrationCallback fills from the network and
 * RegistrationMessageObserver watches.
 */
package app.login.otp;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.user_registraion.UserRegistrationResponse;

public final class OtpPinViewModel extends BaseViewModel {


    public final MutableLiveData<UserRegistrationResponse> responseData = new MutableLiveData<>();

}
