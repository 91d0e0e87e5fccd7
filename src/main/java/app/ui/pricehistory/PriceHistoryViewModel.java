/*
 * Holds priceData, which PriceHistoryCallback sets to the accepted response, or to null after a
 * failed request.
 */
package app.ui.pricehistory;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.price_history.PriceHistoryResponse;

public final class PriceHistoryViewModel extends BaseViewModel {
    public final MutableLiveData<PriceHistoryResponse> priceData = new MutableLiveData<>();
}
