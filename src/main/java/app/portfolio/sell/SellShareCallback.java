/*
 * Retrofit callback that delivers a sell-share request's outcome through the view model's
 * shareResult event. A response that passes validateResponse posts its body. A transport failure
 * shows the error and posts null.
 */
package app.portfolio.sell;

import com.ixnorix.merolagani.acl.mvvm.model.sell_portfolio.SellShareResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SellShareCallback implements Callback<SellShareResponse> {
    public final SellShareViewModel this$0;

    public SellShareCallback(SellShareViewModel sellShareViewModel) {
        this.this$0 = sellShareViewModel;
    }

    @Override
    public void onResponse(Call<SellShareResponse> apiCall, Response<SellShareResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        // A response that fails validateResponse posts nothing, so observers get no event for it.
        if (this.this$0.validateResponse(apiResponse)) {
            this.this$0.shareResult.postValue(apiResponse.body());
        }
    }

    @Override
    public void onFailure(Call<SellShareResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.this$0.showError(th);
        // Null marks the failure for observers of the event.
        this.this$0.shareResult.postValue(null);
    }
}
