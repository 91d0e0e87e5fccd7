/*
 * Holds the SMS alert result in alertResult, set to a response body or to null after a failed
 * request; apiService is inherited from BaseViewModel.
 */
package app.sms.alerts;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.sms_alerts.SmsAlertResponse;

public final class SmsAlertsViewModel extends BaseViewModel {
    public final MutableLiveData<SmsAlertResponse> alertResult = new MutableLiveData<>();

    public SmsAlertsViewModel() {
    }
}
