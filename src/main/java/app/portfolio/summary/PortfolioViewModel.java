/*
 * View model holding the latest portfolio response, set by PortfolioCallback; it is null after a
 * failed request.
 */
package app.portfolio.summary;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.portfolio.PortfolioResponse;

public final class PortfolioViewModel extends BaseViewModel {
    public final MutableLiveData<PortfolioResponse> portfolioResult = new MutableLiveData<>();
}
