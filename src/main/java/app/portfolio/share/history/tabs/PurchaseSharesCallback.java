/*
 * Retrofit callback that delivers the purchase list reply to the view model's purchaseShares
 * event. On a network failure it reports the error through showError and posts null. A response
 * that fails validateResponse posts nothing; a valid one posts its body.
 */
package app.portfolio.share.history.tabs;

import com.ixnorix.merolagani.acl.mvvm.model.purhase_shares.PurhaseSharesResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PurchaseSharesCallback implements Callback<PurhaseSharesResponse> {
    public final ShareViewModel viewModel;

    public PurchaseSharesCallback(ShareViewModel shareViewModel) {
        this.viewModel = shareViewModel;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<PurhaseSharesResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.viewModel.showError(th);
        // postValue may be called from any thread and delivers on the main thread. Observers
        // receive null here to signal failure.
        this.viewModel.purchaseShares.postValue(null);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<PurhaseSharesResponse> apiCall, Response<PurhaseSharesResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        // Only responses that validateResponse accepts are published. Rejected ones leave
        // purchaseShares unchanged.
        if (this.viewModel.validateResponse(apiResponse)) {
            this.viewModel.purchaseShares.postValue(apiResponse.body());
        }
    }
}
