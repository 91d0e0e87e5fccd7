/*
 * Holds the prices event that PriceCallback posts to and SharePriceObserver reads; apiService and
 * showError come from BaseViewModel.
 */
package app.shareprice.ui;

import app.service.expiry.observer.BaseViewModel;
import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.mvvm.model.todays_share_price.TodaySharePriceResponse;

public final class SharePriceViewModel extends BaseViewModel {
    public final SingleLiveEvent<TodaySharePriceResponse> prices = new SingleLiveEvent<>();
}
