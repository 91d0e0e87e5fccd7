/*
 * Retrofit callback that passes the result of the SMS alert detail request into the view model's
 * alertResult LiveData. A response body is posted only when the view model's validateResponse
 * accepts the response. A network failure is reported through showError and then sets alertResult
 * to null.
 */
package app.sms.alerts;

import com.ixnorix.merolagani.acl.mvvm.model.sms_alerts.SmsAlertResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SmsAlertCallback implements Callback<SmsAlertResponse> {
    public final SmsAlertsViewModel viewModel;

    @Override
    public void onResponse(Call<SmsAlertResponse> call, Response<SmsAlertResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.alertResult.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<SmsAlertResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        // Observers therefore receive null after a failure and must handle it.
        this.viewModel.alertResult.setValue(null);
    }

    public SmsAlertCallback(final SmsAlertsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
