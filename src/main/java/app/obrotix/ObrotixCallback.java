/*
 * Bridges the Retrofit request for ObroTix market data to ObrotixViewModel. It publishes the
 * validated body on success, or null after reporting the error on failure.
 */
package app.obrotix;

import com.ixnorix.merolagani.acl.mvvm.model.market_obrotix.MarketObrotixResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that feeds obrotixLiveData.
 */
public final class ObrotixCallback implements Callback<MarketObrotixResponse> {
    public final ObrotixViewModel viewModel;

    public ObrotixCallback(ObrotixViewModel obrotixViewModel) {
        this.viewModel = obrotixViewModel;
    }

    @Override
    public void onResponse(Call<MarketObrotixResponse> apiCall, Response<MarketObrotixResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        // A response that fails validateResponse publishes nothing, so observers get no call for
        // it.
        if (this.viewModel.validateResponse(apiResponse)) {
            this.viewModel.obrotixLiveData.postValue(apiResponse.body());
        }
    }

    @Override
    public void onFailure(Call<MarketObrotixResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // showError runs before null is posted. postValue may be called off the main thread and
        // delivers the value on the main thread.
        this.viewModel.showError(th);
        this.viewModel.obrotixLiveData.postValue(null);
    }
}
