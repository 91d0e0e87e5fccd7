/*
 * Holds the latest rights response in a LiveData that RightShareCallback writes and RightFragment
 * observes.
 */
package app.right.share;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.right.RightResponse;

public final class RightViewModel extends BaseViewModel {
        public final MutableLiveData<RightResponse> result = new MutableLiveData<>();
}
