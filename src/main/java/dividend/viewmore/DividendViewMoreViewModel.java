package dividend.viewmore;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.dividend_view_more.DividendViewMoreResponse;

/**
 * Latest view-more response. It is null after a failed request and unchanged after a rejected one.
 */
public final class DividendViewMoreViewModel extends BaseViewModel {
    public final MutableLiveData<DividendViewMoreResponse> dividends = new MutableLiveData<>();

    public DividendViewMoreViewModel() {
        super();
    }
}
