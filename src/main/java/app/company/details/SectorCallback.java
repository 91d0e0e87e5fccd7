/*
 * Receives the result of a sector request and stores it in CompanyDetailsViewModel.sector for
 * observers.
 */
package app.company.details;

import com.ixnorix.merolagani.acl.mvvm.model.sector.SectorResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SectorCallback implements Callback<SectorResponse> {

    public final CompanyDetailsViewModel viewModel;

    public SectorCallback(final CompanyDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(final Call<SectorResponse> call, final Response<SectorResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Only a response that validateResponse accepts reaches the LiveData. A rejected response
        // leaves the earlier value in place.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.sector.setValue(response.body());
        }
    }

    @Override
    public void onFailure(final Call<SectorResponse> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The error is shown first, and then null is posted so observers of sector see that no
        // data arrived.
        this.viewModel.showError(t);
        this.viewModel.sector.setValue(null);
    }
}
