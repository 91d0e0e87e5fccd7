/*
 * Delivers the sold-shares list reply into the view model's soldShares live data, or null when the
 * request fails.
 */
package app.sell.portfolio;

import com.ixnorix.merolagani.acl.mvvm.model.sold_shares.SoldSharesResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SoldSharesCallback implements Callback<SoldSharesResponse> {
    public final SellPortfolioViewModel viewModel;


    @Override
    public void onResponse(Call<SoldSharesResponse> apiCall, Response<SoldSharesResponse> response) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Retrofit calls onResponse for HTTP error codes too; validateResponse decides which
        // replies are posted, and postValue hands the body to observers on the main thread.
        if (viewModel.validateResponse(response)) {
            viewModel.soldShares.postValue(response.body());
        }
    }


    @Override
    public void onFailure(Call<SoldSharesResponse> apiCall, Throwable t) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        // Null marks the failure for observers.
        viewModel.soldShares.postValue(null);
    }

    public SoldSharesCallback(SellPortfolioViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
