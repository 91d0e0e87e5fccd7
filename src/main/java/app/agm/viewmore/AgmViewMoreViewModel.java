/*
 * Keeps the latest announcement summary as LiveData. AnnouncementCallback writes it, with null
 * after a failure, and AnnouncementObserver reads it.
 */
package app.agm.viewmore;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.announcement_summary.AnnouncementResponse;

public final class AgmViewMoreViewModel
extends BaseViewModel {
    public final MutableLiveData<AnnouncementResponse> response = new MutableLiveData<>();
}
