/*
 * Retrofit callback for the turnover-by-symbol request that fills symbolTurnOverLiveData. The body
 * is posted only when validateResponse accepts the response. A rejected response posts nothing at
 * all.
 */
package app.zentarex.ui;

import com.ixnorix.merolagani.acl.mvvm.model.by_symbol_turn_over.TurnOverBySymbolResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TurnOverBySymbolCallback implements Callback<TurnOverBySymbolResponse> {
    public final GainerLoserViewModel viewModel;

    public TurnOverBySymbolCallback(GainerLoserViewModel gainerLoserViewModel) {
        viewModel = gainerLoserViewModel;
    }

    @Override
    public void onResponse(Call<TurnOverBySymbolResponse> call, Response<TurnOverBySymbolResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (viewModel.validateResponse(response)) {
            viewModel.symbolTurnOverLiveData.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<TurnOverBySymbolResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // On failure the error is shown and then null is posted, so observers of the symbol data
        // learn that the request produced no result.
        viewModel.showError(t);
        viewModel.symbolTurnOverLiveData.setValue(null);
    }
}
