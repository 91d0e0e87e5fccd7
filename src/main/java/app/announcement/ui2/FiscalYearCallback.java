/*
 * Stores the asynchronous fiscal year reply in the view model. A response that passes
 * validateResponse sets its body into fiscalYearData, and a network failure reports the error and
 * sets null.
 */
package app.announcement.ui2;

import com.ixnorix.merolagani.acl.mvvm.model.fiscal_year.FiscalYearResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FiscalYearCallback implements Callback<FiscalYearResponse> {

    public final AnnouncementViewModel viewModel;

    public FiscalYearCallback(AnnouncementViewModel announcementViewModel) {
        this.viewModel = announcementViewModel;
    }

    @Override
    public void onResponse(Call<FiscalYearResponse> call, Response<FiscalYearResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A response rejected by validateResponse leaves fiscalYearData as it was.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.fiscalYearData.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<FiscalYearResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.viewModel.showError(th);
        // Null replaces any earlier reply, so observers see the failure.
        this.viewModel.fiscalYearData.setValue(null);
    }
}
