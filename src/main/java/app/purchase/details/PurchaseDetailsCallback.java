package app.purchase.details;

import com.ixnorix.merolagani.acl.mvvm.model.purchase_details.PurchaseDetailsResponse;

import h.r.b.Intrinsics;

import l.Call;
import l.Callback;
import l.Response;

/**
 * Feeds the purchase-details reply into the view model's LiveData.
 */
public final class PurchaseDetailsCallback implements Callback<PurchaseDetailsResponse> {
    public final PurchaseDetailsViewModel viewModel;


    @Override
    public void onResponse(Call<PurchaseDetailsResponse> apiCall, Response<PurchaseDetailsResponse> response) {
        Intrinsics.e(apiCall, "call");
        Intrinsics.e(response, "response");
        // Only responses that pass validateResponse are posted. Others leave purchaseDetails
        // unchanged.
        if (viewModel.validateResponse(response)) {
            viewModel.purchaseDetails.postValue(response.b);
        }
    }


    @Override
    public void onFailure(Call<PurchaseDetailsResponse> apiCall, Throwable t) {
        Intrinsics.e(apiCall, "call");
        Intrinsics.e(t, "t");
        viewModel.showError(t);
        // Posting null on failure tells observers that the request ended without data.
        viewModel.purchaseDetails.postValue(null);
    }

    public PurchaseDetailsCallback(PurchaseDetailsViewModel purchaseDetailsViewModel) {
        viewModel = purchaseDetailsViewModel;
    }
}
