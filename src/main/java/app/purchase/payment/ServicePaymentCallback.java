/*
 * Retrofit callback for PurchaseViewModel's service payment result. It sets the validated body on
 * success and nothing when validateResponse rejects the response. On a transport failure it calls
 * showError and sets null.
 */
package app.purchase.payment;

import com.ixnorix.merolagani.acl.mvvm.model.ServicePayment;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ServicePaymentCallback implements Callback<ServicePayment> {
   public final PurchaseViewModel viewModel;

   public ServicePaymentCallback(PurchaseViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onResponse(Call<ServicePayment> call, Response<ServicePayment> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");

      if(this.viewModel.validateResponse(response)) {
         // setValue notifies observers synchronously and needs the main thread, where Retrofit
         // delivers callbacks on Android by default.
         this.viewModel.getServicePaymentResult().setValue(response.body());
      }

   }

   @Override
   public void onFailure(Call<ServicePayment> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");

      this.viewModel.showError(t);
      this.viewModel.getServicePaymentResult().setValue(null);
   }
}
