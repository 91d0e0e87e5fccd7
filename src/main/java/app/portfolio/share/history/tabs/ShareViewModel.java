/*
 * Holds two event streams for the purchase history tab. purchaseShares carries list replies,
 * written by PurchaseSharesCallback. sellShares carries delete replies, written by
 * SellSharesCallback. Fragment observers read both.
 */
package app.portfolio.share.history.tabs;

import app.service.expiry.observer.BaseViewModel;
import app.util.SingleLiveEvent;
import com.ixnorix.merolagani.acl.mvvm.model.purhase_shares.PurhaseSharesResponse;
import com.ixnorix.merolagani.acl.mvvm.model.sell_portfolio.SellShareResponse;

public final class ShareViewModel extends BaseViewModel {
    public final SingleLiveEvent<PurhaseSharesResponse> purchaseShares = new SingleLiveEvent<>();
    public final SingleLiveEvent<SellShareResponse> sellShares;

    public ShareViewModel() {
        SingleLiveEvent<SellShareResponse> singleLiveEvent = new SingleLiveEvent<>();
        this.sellShares = singleLiveEvent;
    }
}
