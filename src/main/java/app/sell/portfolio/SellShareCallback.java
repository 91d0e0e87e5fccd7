package app.sell.portfolio;

import com.ixnorix.merolagani.acl.mvvm.model.sell_portfolio.SellShareResponse;

import h.r.b.Intrinsics;

import l.Call;
import l.Callback;
import l.Response;

/**
 * Delivers the delete reply into sellShare. postValue may be called from any thread.
 */
public final class SellShareCallback implements Callback<SellShareResponse> {
    public final SellPortfolioViewModel viewModel;


    @Override
    public void onResponse(Call<SellShareResponse> apiCall, Response<SellShareResponse> response) {
        Intrinsics.e(apiCall, "call");
        Intrinsics.e(response, "response");
        // Only validated responses reach sellShare. Others post nothing.
        if (viewModel.validateResponse(response)) {
            viewModel.sellShare.postValue(response.b);
        }
    }


    @Override
    public void onFailure(Call<SellShareResponse> apiCall, Throwable t) {
        Intrinsics.e(apiCall, "call");
        Intrinsics.e(t, "t");
        // Null is posted after showError so that DeleteSoldObserver still dismisses the loading
        // dialog.
        viewModel.showError(t);
        viewModel.sellShare.postValue(null);
    }

    public SellShareCallback(SellPortfolioViewModel sellPortfolioViewModel) {
        viewModel = sellPortfolioViewModel;
    }
}
