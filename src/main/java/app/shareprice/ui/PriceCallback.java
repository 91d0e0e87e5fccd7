/*
 * Retrofit callback for the share-price request that reports results through the view model's
 * prices event. A failure shows the error and posts null. A response posts its body only when
 * validateResponse accepts it.
 */
package app.shareprice.ui;

import com.ixnorix.merolagani.acl.mvvm.model.todays_share_price.TodaySharePriceResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PriceCallback implements Callback<TodaySharePriceResponse> {
    public final SharePriceViewModel this$0;

    public PriceCallback(SharePriceViewModel $outer) {
        this.this$0 = $outer;
    }

    @Override
    public void onFailure(Call<TodaySharePriceResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.this$0.showError(t);
        // Posting null still reaches SharePriceObserver, which then swaps the loading view for the
        // content without adding any rows.
        this.this$0.prices.postValue(null);
    }

    @Override
    public void onResponse(Call<TodaySharePriceResponse> call, Response<TodaySharePriceResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A rejected response posts nothing, so the observer never fires for that page.
        if (this.this$0.validateResponse(response)) {
            this.this$0.prices.postValue(response.body());
        }
    }
}
