/*
 * Receives the portfolio detail reply requested in HoldingDetailsFragment and publishes it through
 * PortfolioDetailViewModel.detail, which PortfolioDetailObserver watches.
 */
package app.portfolio.detail;

import com.ixnorix.merolagani.acl.mvvm.model.portfolio_detail.PortfolioDetailResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PortfolioDetailCallback implements Callback<PortfolioDetailResponse> {

    public final PortfolioDetailViewModel viewModel;

    public PortfolioDetailCallback(final PortfolioDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(final Call<PortfolioDetailResponse> call, final Response<PortfolioDetailResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The body reaches detail only if validateResponse accepts the response. Otherwise
        // observers are not notified.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.detail.setValue(response.body());
        }
    }

    @Override
    public void onFailure(final Call<PortfolioDetailResponse> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        // Setting null after showError lets the fragment's observer see that the request failed
        // instead of waiting on the old value.
        this.viewModel.detail.setValue(null);
    }
}
