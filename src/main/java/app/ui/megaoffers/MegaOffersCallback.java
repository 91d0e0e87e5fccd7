/*
 * Feeds the result of the offers request into MegaOffersViewModel.offers, which MegaOffersObserver
 * renders.
 */
package app.ui.megaoffers;

import com.ixnorix.merolagani.acl.mvvm.model.mega.MegaOffersModel;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MegaOffersCallback implements Callback<MegaOffersModel> {
    public final MegaOffersViewModel viewModel;

    public MegaOffersCallback(MegaOffersViewModel megaOffersViewModel) {
        this.viewModel = megaOffersViewModel;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<MegaOffersModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A failure still publishes null, so the observer runs and leaves the loading state; the
        // error itself goes to showError.
        this.viewModel.showError(t);
        this.viewModel.offers.setValue(null);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<MegaOffersModel> call, Response<MegaOffersModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // An invalid response publishes nothing, so offers keeps its previous value.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.offers.setValue(response.body());
        }
    }
}
