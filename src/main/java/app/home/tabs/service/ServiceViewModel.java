/*
 * Adds to BaseViewModel the serviceInfo LiveData that ServiceInfoCallback fills and
 * ServiceFragment observes; it starts with no value.
 */
package app.home.tabs.service;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.service_training.ServiceInfoResponse;

public final class ServiceViewModel extends BaseViewModel {
    public final MutableLiveData<ServiceInfoResponse> serviceInfo;

    public ServiceViewModel() {
        serviceInfo = new MutableLiveData<>();
    }
}
