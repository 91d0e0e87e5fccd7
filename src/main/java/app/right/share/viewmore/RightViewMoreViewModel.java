/*
 * Holds the latest detailed rights response in a LiveData that RightViewMoreCallback writes and
 * RightViewMoreFragment observes through its view lifecycle.
 */
package app.right.share.viewmore;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.right_view_more.RightViewMoreResponse;

public final class RightViewMoreViewModel extends BaseViewModel {
        public final MutableLiveData<RightViewMoreResponse> result = new MutableLiveData<>();
}
