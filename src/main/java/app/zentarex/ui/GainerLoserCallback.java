package app.zentarex.ui;

import com.ixnorix.merolagani.acl.mvvm.model.gainer_loser.GainerLoserResponse;

import h.r.b.j_2;

import l.d_2;
import l.f_2;
import l.y;

/**
 * Writes gainersLiveData. It shares a response type with LoserGainerCallback, which writes
 * losersLiveData instead.
 */
public final class GainerLoserCallback implements f_2<GainerLoserResponse> {
    public final GainerLoserViewModel viewModel;

    public GainerLoserCallback(GainerLoserViewModel gainerLoserViewModel) {
        viewModel = gainerLoserViewModel;
    }

    @Override
    public void a(d_2<GainerLoserResponse> call, y<GainerLoserResponse> response) {
        j_2.e(call, "call");
        j_2.e(response, "response");
        // A response rejected by validateResponse leaves the previous gainers value in place.
        if (viewModel.validateResponse(response)) {
            viewModel.gainersLiveData.setValue(response.b);
        }
    }

    @Override
    public void b(d_2<GainerLoserResponse> call, Throwable t) {
        j_2.e(call, "call");
        j_2.e(t, "t");
        // After showing the error, null is posted, so gainers observers must accept null.
        viewModel.showError(t);
        viewModel.gainersLiveData.setValue(null);
    }
}
