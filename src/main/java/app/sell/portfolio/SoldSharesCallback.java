package app.sell.portfolio;

import com.ixnorix.merolagani.acl.mvvm.model.sold_shares.SoldSharesResponse;

import h.r.b.Intrinsics;

import l.Call;
import l.Callback;
import l.Response;

/**
 * Delivers the sold-shares list reply into soldShares.
 */
public final class SoldSharesCallback implements Callback<SoldSharesResponse> {
    public final SellPortfolioViewModel viewModel;


    @Override
    public void onResponse(Call<SoldSharesResponse> apiCall, Response<SoldSharesResponse> response) {
        Intrinsics.e(apiCall, "call");
        Intrinsics.e(response, "response");
        // Only validated responses are posted. Otherwise soldShares keeps its previous value.
        if (viewModel.validateResponse(response)) {
            viewModel.soldShares.postValue(response.b);
        }
    }


    @Override
    public void onFailure(Call<SoldSharesResponse> apiCall, Throwable t) {
        Intrinsics.e(apiCall, "call");
        Intrinsics.e(t, "t");
        viewModel.showError(t);
        // A failure posts null, which replaces any earlier list.
        viewModel.soldShares.postValue(null);
    }

    public SoldSharesCallback(SellPortfolioViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
