/*
 * Retrofit callback for the security-token request that SplashViewModel sends. Unlike the other
 * callbacks, it sets a value for every outcome: the body when validateResponse accepts the
 * response, null otherwise, and null after showError on a transport failure.
 */
package app.splash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ixnorix.merolagani.acl.mvvm.model.splash.SplashResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SplashCallback implements Callback<SplashResponse> {
   public final SplashViewModel viewModel;

   public SplashCallback(SplashViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onResponse(Call<SplashResponse> call, Response<SplashResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");

      MutableLiveData splashResult;
      Object body;
      // Publishing null for a rejected response still notifies observers, so
      // SplashRedirectObserver receives the outcome even though it acts only on success.
      if(this.viewModel.validateResponse(response)) {
         splashResult = this.viewModel.getSplashResult();
         body = response.body();
      } else {
         splashResult = this.viewModel.getSplashResult();
         body = (SplashResponse)null;
      }

      splashResult.setValue(body);
   }

   @Override
   public void onFailure(Call<SplashResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");

      this.viewModel.showError(t);
      this.viewModel.getSplashResult().setValue(null);
   }
}
