/*
 * Retrofit callback for the dividend detail list that writes into
 * DividendViewMoreViewModel.dividends. On failure it calls showError and sets dividends to null.
 * On a response it publishes the body only if validateResponse accepts it. Unlike the summary
 * callback, it logs nothing.
 */
package dividend.viewmore;

import com.ixnorix.merolagani.acl.mvvm.model.dividend_view_more.DividendViewMoreResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DividendViewMoreCallback implements Callback<DividendViewMoreResponse> {
    public final DividendViewMoreViewModel viewModel;

    public DividendViewMoreCallback(DividendViewMoreViewModel dividendViewMoreViewModel) {
        super();
        viewModel = dividendViewMoreViewModel;
    }

    @Override
    public void onFailure(Call<DividendViewMoreResponse> apiCall, Throwable throwable) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        viewModel.showError(throwable);
        // Setting null still notifies active observers, so they must treat null as the failed-load
        // case.
        viewModel.dividends.setValue(null);
    }

    @Override
    public void onResponse(Call<DividendViewMoreResponse> apiCall, Response<DividendViewMoreResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        if (viewModel.validateResponse(apiResponse)) {
            viewModel.dividends.setValue(apiResponse.body());
        }
    }
}
