/*
 * View model exposing sell-share results as a single-delivery event, posted by SellShareCallback;
 * null signals a failed request.
 */
package app.portfolio.sell;

import app.service.expiry.observer.BaseViewModel;
import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.mvvm.model.sell_portfolio.SellShareResponse;

public final class SellShareViewModel extends BaseViewModel {
    public final SingleLiveEvent<SellShareResponse> shareResult = new SingleLiveEvent<>();
}
