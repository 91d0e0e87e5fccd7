package app.zentarex.ui;

import com.ixnorix.merolagani.acl.mvvm.model.by_sector_turn_over.TurnOverBySectorResponse;

import h.r.b.j_2;

import l.d_2;
import l.f_2;
import l.y;

/**
 * Feeds sector turnover results into the view model's sectorTurnOverLiveData.
 */
public final class TurnOverBySectorCallback implements f_2<TurnOverBySectorResponse> {
    public final GainerLoserViewModel viewModel;

    public TurnOverBySectorCallback(GainerLoserViewModel gainerLoserViewModel) {
        viewModel = gainerLoserViewModel;
    }

    @Override
    public void a(d_2<TurnOverBySectorResponse> call, y<TurnOverBySectorResponse> response) {
        j_2.e(call, "call");
        j_2.e(response, "response");
        // Only responses accepted by validateResponse are published. A rejected one leaves the
        // previous value in place.
        if (viewModel.validateResponse(response)) {
            viewModel.sectorTurnOverLiveData.setValue(response.b);
        }
    }

    @Override
    public void b(d_2<TurnOverBySectorResponse> call, Throwable t) {
        j_2.e(call, "call");
        j_2.e(t, "t");
        // The error is shown first, then null is posted, so observers get null for a failure.
        viewModel.showError(t);
        viewModel.sectorTurnOverLiveData.setValue(null);
    }
}
