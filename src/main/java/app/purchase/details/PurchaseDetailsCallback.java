/*
 * Receives the reply to the purchase-details request sent by PurchaseDetailsFragment and hands it
 * to the view model, whose purchaseDetails live data the fragment observes.
 */
package app.purchase.details;

import com.ixnorix.merolagani.acl.mvvm.model.purchase_details.PurchaseDetailsResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseDetailsCallback implements Callback<PurchaseDetailsResponse> {
    public final PurchaseDetailsViewModel viewModel;


    @Override
    public void onResponse(Call<PurchaseDetailsResponse> apiCall, Response<PurchaseDetailsResponse> response) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Retrofit calls this for every HTTP reply, error codes included; only replies that
        // validateResponse accepts reach observers, otherwise nothing is posted here.
        if (viewModel.validateResponse(response)) {
            viewModel.purchaseDetails.postValue(response.body());
        }
    }


    @Override
    public void onFailure(Call<PurchaseDetailsResponse> apiCall, Throwable t) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        // Null tells observers that the request failed.
        viewModel.purchaseDetails.postValue(null);
    }

    public PurchaseDetailsCallback(PurchaseDetailsViewModel purchaseDetailsViewModel) {
        viewModel = purchaseDetailsViewModel;
    }
}
