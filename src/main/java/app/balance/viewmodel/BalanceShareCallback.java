/*
 * Retrofit callback that sends the result of the balance-share request to BalanceShareViewModel's
 * LiveData. A body that passes validateResponse is set; a transport failure is reported through
 * showError and then published as null.
 */
package app.balance.viewmodel;

import com.ixnorix.merolagani.acl.mvvm.model.balance_share.BalanceShareResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BalanceShareCallback implements Callback<BalanceShareResponse> {
   public final BalanceShareViewModel viewModel;

   public BalanceShareCallback(BalanceShareViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onResponse(Call<BalanceShareResponse> call, Response<BalanceShareResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      // When validateResponse rejects the response, nothing is published, so observers keep the
      // previous value.
      if(this.viewModel.validateResponse(response)) {

         this.viewModel.getBalanceShareResult().setValue(response.body());
      }

   }

   @Override
   public void onFailure(Call<BalanceShareResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");

      this.viewModel.showError(t);
      // postValue queues the null for the main thread, unlike the setValue used in onResponse.
      this.viewModel.getBalanceShareResult().postValue(null);
   }
}
