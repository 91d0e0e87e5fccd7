package app.ui.marketsummary;

import com.ixnorix.merolagani.acl.mvvm.model.market_summary.MarketSummaryResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SummaryCallback implements Callback<MarketSummaryResponse> {
    public final MarketSummaryViewModel viewModel;

    @Override
    public void onResponse(Call<MarketSummaryResponse> call, Response<MarketSummaryResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A reply that validateResponse rejects is shown as a toast and, like a transport failure
        // below, resets summary to null, so the observer still stops the refresh indicator.
        viewModel.summary.setValue(viewModel.validateResponse(response) ? response.body() : null);
    }

    @Override
    public void onFailure(Call<MarketSummaryResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        viewModel.summary.setValue(null);
    }

    public SummaryCallback(MarketSummaryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
