/*
 * Holds the latest fiscal year reply, which FiscalYearCallback writes and AnnouncementFragment
 * observes; null marks a failed request.
 */
package app.announcement.ui2;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.fiscal_year.FiscalYearResponse;

public final class AnnouncementViewModel extends BaseViewModel {
    public final MutableLiveData<FiscalYearResponse> fiscalYearData = new MutableLiveData<>();
}
