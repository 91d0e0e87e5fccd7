/*
 * Sends the security-token request as soon as the ViewModel is constructed, and exposes the result
 * stream that SplashCallback fills.
 */
package app.splash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.splash.SplashRequest;
import com.ixnorix.merolagani.acl.mvvm.model.splash.SplashResponse;

public final class SplashViewModel extends BaseViewModel {
   private final MutableLiveData<SplashResponse> splashResult = new MutableLiveData();

   public SplashViewModel() {
      // A newly created MutableLiveData holds null, so this check passes for every new instance
      // and each construction sends one request.
      if(this.splashResult.getValue() == null) {
         this.apiService.getSecurityTokens(new SplashRequest()).enqueue(new SplashCallback(this));
      }

   }

   public final MutableLiveData<SplashResponse> getSplashResult() {
      return this.splashResult;
   }
}
