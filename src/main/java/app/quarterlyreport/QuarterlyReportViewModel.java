/*
 * Holds the report LiveData that QuarterlyReportCallback fills and the fragment observes;
 * apiService and the response helpers come from BaseViewModel.
 */
package app.quarterlyreport;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.quarterly_report.QuarterlyReportResponse;

public final class QuarterlyReportViewModel extends BaseViewModel {
   public final MutableLiveData<QuarterlyReportResponse> report = new MutableLiveData<QuarterlyReportResponse>();

}
