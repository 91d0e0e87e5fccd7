/*
 * Retrofit callback that delivers the delete reply to the view model's sellShares event. A network
 * failure calls showError and posts null, so SellResponseObserver still runs and closes the
 * loading dialog. A validated response posts its body; any other response posts nothing.
 */
package app.portfolio.share.history.tabs;

import com.ixnorix.merolagani.acl.mvvm.model.sell_portfolio.SellShareResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SellSharesCallback implements Callback<SellShareResponse> {
    public final ShareViewModel viewModel;

    public SellSharesCallback(ShareViewModel shareViewModel) {
        this.viewModel = shareViewModel;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<SellShareResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.viewModel.showError(th);
        // Posting null rather than nothing lets the observer dismiss the dialog after a failed
        // request.
        this.viewModel.sellShares.postValue(null);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<SellShareResponse> apiCall, Response<SellShareResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        // validateResponse decides which replies reach the observer. Replies it rejects emit no
        // event.
        if (this.viewModel.validateResponse(apiResponse)) {
            this.viewModel.sellShares.postValue(apiResponse.body());
        }
    }
}
