/*
 * Keeps the latest announcement-list response as LiveData, filled by AnnouncementListCallback and
 * observed by AnnouncementTabFragment.
 */
package app.announcement.ui;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.announcement.AnnouncementResponse;

public final class AnnouncementListViewModel extends BaseViewModel {
    public final MutableLiveData<AnnouncementResponse> announcementLiveData = new MutableLiveData<>();
}
