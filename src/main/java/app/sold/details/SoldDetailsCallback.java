/*
 * Delivers the result of the sold-share details request to SoldShareDetailsViewModel.soldDetails
 * through postValue, so it can run off the main thread.
 */
package app.sold.details;

import com.ixnorix.merolagani.acl.mvvm.model.sold_details.SoldDetailsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SoldDetailsCallback implements Callback<SoldDetailsResponse> {
    public final SoldShareDetailsViewModel viewModel;

    @Override
    public void onResponse(Call<SoldDetailsResponse> call, Response<SoldDetailsResponse> response) {
        // Only responses accepted by validateResponse are posted; otherwise soldDetails keeps its
        // earlier value.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.soldDetails.postValue(response.body());
        }

    }

    @Override
    public void onFailure(Call<SoldDetailsResponse> call, Throwable t) {
        this.viewModel.showError(t);
        // Posting null lets observers see that the load ended without data.
        this.viewModel.soldDetails.postValue(null);
    }

    public SoldDetailsCallback(SoldShareDetailsViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
