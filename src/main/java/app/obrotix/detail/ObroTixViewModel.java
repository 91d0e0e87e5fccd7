/*
 * Keeps the latest company response for the fragment; ObroTixCallback sets it, and sets null after
 * a failed request.
 */
package app.obrotix.detail;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.floor_sheet.ObroTixResponse;

public final class ObroTixViewModel extends BaseViewModel {
    public final MutableLiveData<ObroTixResponse> obroTixLiveData = new MutableLiveData<>();
}
