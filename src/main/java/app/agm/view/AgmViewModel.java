/*
 * Holds the AGM reply as LiveData that AgmCallback fills and AgmFragment observes; apiService is
 * inherited.
 */
package app.agm.view;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.agm.AgmResponse;

public final class AgmViewModel extends BaseViewModel {
    public final MutableLiveData<AgmResponse> agmResponse = new MutableLiveData<>();
}
