/*
 * Keeps the latest portfolio detail response in LiveData. PortfolioDetailCallback fills it, and
 * HoldingDetailsFragment observes it.
 */
package app.portfolio.detail;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.portfolio_detail.PortfolioDetailResponse;

public final class PortfolioDetailViewModel extends BaseViewModel {
    public final MutableLiveData<PortfolioDetailResponse> detail = new MutableLiveData<>();
}
