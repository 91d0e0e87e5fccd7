/*
 * Holds the active-services response that ServicesInfoCallback sets (null after a failed call) and
 * that ServicesInfoFragment observes.
 */
package app.services;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.services_info.ServicesInfoResponse;

public final class ServicesInfoViewModel extends BaseViewModel {

	public final MutableLiveData<ServicesInfoResponse> services = new MutableLiveData<>();
}
