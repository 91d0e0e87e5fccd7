/*
 * Holds the purchase-details reply for PurchaseDetailsFragment; PurchaseDetailsCallback posts the
 * body, or null after a failed request.
 */
package app.purchase.details;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.purchase_details.PurchaseDetailsResponse;

public final class PurchaseDetailsViewModel extends BaseViewModel {
    public final MutableLiveData<PurchaseDetailsResponse> purchaseDetails = new MutableLiveData<>();

}
