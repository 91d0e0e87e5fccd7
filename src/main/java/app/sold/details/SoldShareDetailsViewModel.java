/*
 * View model that holds the latest sold-share details response for observers, or null after a
 * failed request.
 */
package app.sold.details;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.sold_details.SoldDetailsResponse;

public final class SoldShareDetailsViewModel extends BaseViewModel {
    public final MutableLiveData<SoldDetailsResponse> soldDetails = new MutableLiveData<>();
}
