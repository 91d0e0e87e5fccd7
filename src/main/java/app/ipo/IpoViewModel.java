/*
 * Holds the two streams the IPO screen uses: the company list filled by IpoCompanyCallback and
 * search results filled by IpoResultCallback.
 */
package app.ipo;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.mvvm.model.ipo_company.IpoCompanyResponse;
import com.ixnorix.merolagani.acl.mvvm.model.ipo_result.IpoResultResponse;

public final class IpoViewModel extends BaseViewModel {
    /**
     * A MutableLiveData keeps its latest value, so the observer of a re-created view gets the last
     * company list again.
     */
    public final MutableLiveData<IpoCompanyResponse> ipoCompanyLiveData = new MutableLiveData<>();
    public final SingleLiveEvent<IpoResultResponse> ipoResultLiveData = new SingleLiveEvent<>();
}
