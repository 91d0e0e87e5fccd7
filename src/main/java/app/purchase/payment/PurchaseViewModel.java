/*
 * Holds the two purchase result streams: service payment results set by ServicePaymentCallback and
 * eSewa verification results posted by EsewaVerifyCallback. In both, null marks a failed call.
 */
package app.purchase.payment;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;
import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.mvvm.model.ServicePayment;
import com.ixnorix.merolagani.acl.mvvm.model.esewaverify.EsewaVerifyResponse;

public final class PurchaseViewModel extends BaseViewModel {
   private final MutableLiveData<ServicePayment> servicePaymentResult = new MutableLiveData();
   /**
    * Written with postValue, whereas servicePaymentResult is written with setValue.
    */
   private final SingleLiveEvent<EsewaVerifyResponse> esewaVerifyResult = new SingleLiveEvent();

   public final MutableLiveData<ServicePayment> getServicePaymentResult() {
      return this.servicePaymentResult;
   }

   public final SingleLiveEvent<EsewaVerifyResponse> getEsewaVerifyResult() {
      return this.esewaVerifyResult;
   }
}
