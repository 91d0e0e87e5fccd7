/*
 * Retrofit callback that fills LoginViewModel's login result. A body that passes validateResponse
 * is set; a transport failure goes to showError and is then set as null.
 */
package app.gateway.login;

import com.ixnorix.merolagani.acl.mvvm.model.login.LoginResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<LoginResponse> {
   public final LoginViewModel viewModel;

   public LoginCallback(LoginViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      // A rejected response publishes nothing, so the previous LiveData value stays in place.
      if(this.viewModel.validateResponse(response)) {

         this.viewModel.getLoginResult().setValue(response.body());
      }

   }

   @Override
   public void onFailure(Call<LoginResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");

      this.viewModel.showError(t);
      this.viewModel.getLoginResult().setValue(null);
   }
}
