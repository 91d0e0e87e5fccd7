/*
 * Holds the dividends LiveData that DividendCallback writes and DividendFragment observes; a null
 * value marks a failed request.
 */
package dividend;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.dividend.DividendResponse;

public final class DividendViewModel extends BaseViewModel {
    public final MutableLiveData<DividendResponse> dividends = new MutableLiveData<>();

    public DividendViewModel() {
        super();
    }
}
