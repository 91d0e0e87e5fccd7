/*
 * Delivers the reply to a sold-share delete into the view model's sellShare, where
 * DeleteSoldObserver reads it.
 */
package app.sell.portfolio;

import com.ixnorix.merolagani.acl.mvvm.model.sell_portfolio.SellShareResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SellShareCallback implements Callback<SellShareResponse> {
    public final SellPortfolioViewModel viewModel;


    @Override
    public void onResponse(Call<SellShareResponse> apiCall, Response<SellShareResponse> response) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Only replies that validateResponse accepts are posted; otherwise no value reaches the
        // observer, so it neither dismisses the loading dialog nor removes the row.
        if (viewModel.validateResponse(response)) {
            viewModel.sellShare.postValue(response.body());
        }
    }


    @Override
    public void onFailure(Call<SellShareResponse> apiCall, Throwable t) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        // Posting null still reaches DeleteSoldObserver, which then only dismisses the dialog.
        viewModel.sellShare.postValue(null);
    }

    public SellShareCallback(SellPortfolioViewModel sellPortfolioViewModel) {
        viewModel = sellPortfolioViewModel;
    }
}
