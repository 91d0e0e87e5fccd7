/*
 * Shared state for the sold-shares screen: SoldSharesCallback fills soldShares, and
 * SellShareCallback posts delete replies into sellShare, which DeleteSoldObserver handles.
 */
package app.sell.portfolio;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;
import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.mvvm.model.sell_portfolio.SellShareResponse;
import com.ixnorix.merolagani.acl.mvvm.model.sold_shares.SoldSharesResponse;

public final class SellPortfolioViewModel extends BaseViewModel {
    public final MutableLiveData<SoldSharesResponse> soldShares = new MutableLiveData<>();
    public final SingleLiveEvent<SellShareResponse> sellShare = new SingleLiveEvent<>();

}
