/*
 * Holds the latest offers reply, set by MegaOffersCallback, null after a failure, and rendered by
 * MegaOffersObserver.
 */
package app.ui.megaoffers;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.mega.MegaOffersModel;

public final class MegaOffersViewModel extends BaseViewModel {
    public final MutableLiveData<MegaOffersModel> offers = new MutableLiveData<>();
}
