/*
 * Retrofit callback that delivers the eSewa verification outcome to PurchaseViewModel's
 * single-event stream. It posts the validated body on success, and posts null after showError on a
 * transport failure.
 */
package app.purchase.payment;

import com.ixnorix.merolagani.acl.mvvm.model.esewaverify.EsewaVerifyResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EsewaVerifyCallback implements Callback<EsewaVerifyResponse> {
   public final PurchaseViewModel viewModel;

   public EsewaVerifyCallback(PurchaseViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onResponse(Call<EsewaVerifyResponse> call, Response<EsewaVerifyResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");

      if(this.viewModel.validateResponse(response)) {
         // Both paths use postValue, which may be called from any thread and delivers the value on
         // the main thread afterwards.
         this.viewModel.getEsewaVerifyResult().postValue(response.body());
      }
   }

   @Override
   public void onFailure(Call<EsewaVerifyResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");

      this.viewModel.showError(t);
      this.viewModel.getEsewaVerifyResult().postValue(null);
   }
}
