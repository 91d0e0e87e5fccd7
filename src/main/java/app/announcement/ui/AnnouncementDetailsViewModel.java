/*
 * Holds the announcement-details result as LiveData, written by AnnouncementDetailsCallback and
 * read by CompanyAnnouncementFragment's observer.
 */
package app.announcement.ui;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.announcement_details.AnnouncementDetailsResponse;

public final class AnnouncementDetailsViewModel extends BaseViewModel {

    public final MutableLiveData<AnnouncementDetailsResponse> detailsLiveData = new MutableLiveData<>();

}
