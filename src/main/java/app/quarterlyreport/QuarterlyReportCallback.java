/*
 * Delivers the outcome of an enqueued quarterly report request into
 * QuarterlyReportViewModel.report: the response body when validateResponse accepts it, or null
 * after showError when the call fails. Because it uses setValue, it must be invoked on the main
 * thread.
 */
package app.quarterlyreport;

import com.ixnorix.merolagani.acl.mvvm.model.quarterly_report.QuarterlyReportResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QuarterlyReportCallback implements Callback<QuarterlyReportResponse> {
    @Override
    public void onResponse(Call<QuarterlyReportResponse> call, Response<QuarterlyReportResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A response rejected by validateResponse leaves report unchanged, so observers receive
        // nothing for it.
        if (viewModel.validateResponse(response)) {
            viewModel.report.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<QuarterlyReportResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        viewModel.report.setValue(null);
    }

    public final QuarterlyReportViewModel viewModel;

    public QuarterlyReportCallback(QuarterlyReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
