/*
 * Holds newsData, which NewsCallback sets to the accepted response, or to null after a failed
 * request.
 */
package company.newsdetails;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.newsbylang.NewsBylangResponse;

public final class NewsViewModel extends BaseViewModel {
    public final MutableLiveData<NewsBylangResponse> newsData = new MutableLiveData<>();
}
