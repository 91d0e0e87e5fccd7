/*
 * Exposes ObroTix market data to the fragment through one event stream, which ObrotixCallback
 * fills.
 */
package app.obrotix;

import app.service.expiry.observer.BaseViewModel;

import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.mvvm.model.market_obrotix.MarketObrotixResponse;

public final class ObrotixViewModel extends BaseViewModel {
    public final SingleLiveEvent<MarketObrotixResponse> obrotixLiveData = new SingleLiveEvent<>();
}
