package app.zentarex.ui;

import com.ixnorix.merolagani.acl.mvvm.model.by_symbol_turn_over.TurnOverBySymbolResponse;

import h.r.b.j_2;

import l.d_2;
import l.f_2;
import l.y;

/**
 * Feeds symbol turnover results into the view model's symbolTurnOverLiveData.
 */
public final class TurnOverBySymbolCallback implements f_2<TurnOverBySymbolResponse> {
    public final GainerLoserViewModel viewModel;

    public TurnOverBySymbolCallback(GainerLoserViewModel gainerLoserViewModel) {
        viewModel = gainerLoserViewModel;
    }

    @Override
    public void a(d_2<TurnOverBySymbolResponse> call, y<TurnOverBySymbolResponse> response) {
        j_2.e(call, "call");
        j_2.e(response, "response");
        // Only responses accepted by validateResponse are published. A rejected one leaves the
        // previous value in place.
        if (viewModel.validateResponse(response)) {
            viewModel.symbolTurnOverLiveData.setValue(response.b);
        }
    }

    @Override
    public void b(d_2<TurnOverBySymbolResponse> call, Throwable t) {
        j_2.e(call, "call");
        j_2.e(t, "t");
        // The error is shown first, then null is posted, so observers get null for a failure.
        viewModel.showError(t);
        viewModel.symbolTurnOverLiveData.setValue(null);
    }
}
