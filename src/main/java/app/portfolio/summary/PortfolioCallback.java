/*
 * Retrofit callback that stores a portfolio request's outcome in the view model's portfolioResult.
 * A response passing validateResponse stores its body. A transport failure shows the error and
 * stores null, so observers can tell failure apart.
 */
package app.portfolio.summary;

import com.ixnorix.merolagani.acl.mvvm.model.portfolio.PortfolioResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PortfolioCallback implements Callback<PortfolioResponse> {
    public final PortfolioViewModel this$0;

    public PortfolioCallback(PortfolioViewModel portfolioViewModel) {
        this.this$0 = portfolioViewModel;
    }

    @Override
    public void onResponse(Call<PortfolioResponse> apiCall, Response<PortfolioResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        if (this.this$0.validateResponse(apiResponse)) {
            // setValue notifies observers at once and must run on the main thread, which is where
            // Retrofit delivers callbacks on Android by default.
            this.this$0.portfolioResult.setValue(apiResponse.body());
        }
    }

    @Override
    public void onFailure(Call<PortfolioResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.this$0.showError(th);
        this.this$0.portfolioResult.setValue((PortfolioResponse) null);
    }
}
