/*
 * Exposes the login result stream that LoginCallback fills; null there signals a failed call, and
 * any other value is the validated body.
 */
package app.gateway.login;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.login.LoginResponse;

public final class LoginViewModel extends BaseViewModel {
   private final MutableLiveData<LoginResponse> loginResult = new MutableLiveData();

   public final MutableLiveData<LoginResponse> getLoginResult() {
      return this.loginResult;
   }
}
