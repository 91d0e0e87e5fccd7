/*
 * Retrofit callback that moves the price-history result into the view model's priceData. A
 * response is published only when validateResponse accepts it; otherwise priceData keeps its
 * previous value. A transport failure reports the error and publishes null, which every observer
 * of priceData then receives.
 */
package app.ui.pricehistory;

import com.ixnorix.merolagani.acl.mvvm.model.price_history.PriceHistoryResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PriceHistoryCallback implements Callback<PriceHistoryResponse> {
    public final PriceHistoryViewModel viewModel;

    @Override
    public void onResponse(Call<PriceHistoryResponse> call, Response<PriceHistoryResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (this.viewModel.validateResponse(response)) {
            // setValue must be called on the main thread, which is where Retrofit's Android
            // callbacks run.
            this.viewModel.priceData.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<PriceHistoryResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        this.viewModel.priceData.setValue(null);
    }

    public PriceHistoryCallback(PriceHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
