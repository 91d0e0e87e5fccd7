/*
 * Receives the asynchronous reply to the indices and sub-indices request that
 * MarketSummaryFragment.loadData enqueues, and writes the outcome into the view model's indices
 * LiveData. A reply accepted by validateResponse publishes its body, while a rejected reply leaves
 * indices as it was. A transport failure goes to showError and sets indices to null.
 */
package app.ui.marketsummary;

import com.ixnorix.merolagani.acl.mvvm.model.market_sumary_list.BindIdnicesSubIndicesResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the indices reply in the view model. Success is judged by validateResponse.
 */
public final class IndicesCallback implements Callback<BindIdnicesSubIndicesResponse> {
    public final MarketSummaryViewModel viewModel;

    @Override
    public void onResponse(Call<BindIdnicesSubIndicesResponse> call, Response<BindIdnicesSubIndicesResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Only an accepted reply changes indices, so a rejected one posts no new value and
        // triggers no observer.
        if (viewModel.validateResponse(response)) {
            viewModel.indices.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<BindIdnicesSubIndicesResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        // Publishing null after showError still notifies the indices observer, so the screen can
        // react to the failure.
        viewModel.indices.setValue(null);
    }

    public IndicesCallback(MarketSummaryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
