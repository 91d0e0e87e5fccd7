/*
 * Holds the AGM tab reply as LiveData. TabAgmCallback writes it, TabAgmFragment observes it, and
 * it is kept across configuration changes.
 */
package app.agm.tab;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.tab_agm.TabAgmResponse;

public final class TabAgmViewModel
extends BaseViewModel {
    public final MutableLiveData<TabAgmResponse> response = new MutableLiveData<>();
}
