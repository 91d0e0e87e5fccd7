/*
 * Retrofit callback that turns the dividends request result into an update of
 * DividendViewModel.dividends. A failure goes to showError and then publishes null, so observers
 * are told about failures too. A response is published only when validateResponse accepts it.
 * Otherwise dividends keeps its previous value and observers receive nothing.
 */
package dividend;

import android.util.Log;

import com.ixnorix.merolagani.acl.mvvm.model.dividend.DividendResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DividendCallback implements Callback<DividendResponse> {
    public final DividendViewModel viewModel;

    public DividendCallback(DividendViewModel dividendViewModel) {
        super();
        viewModel = dividendViewModel;
    }

    @Override
    public void onFailure(Call<DividendResponse> apiCall, Throwable throwable) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // Logs only the localized message, which may itself be null, so the log then reads "My
        // Response null".
        Log.d("response", Intrinsics.stringPlus("My Response ", throwable.getLocalizedMessage()));
        viewModel.showError(throwable);
        viewModel.dividends.setValue(null);
    }

    @Override
    public void onResponse(Call<DividendResponse> apiCall, Response<DividendResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        Log.d("response", Intrinsics.stringPlus("My Response ", apiResponse.body()));
        if (viewModel.validateResponse(apiResponse)) {
            // setValue must run on the main thread, so this relies on the callback being delivered
            // there.
            viewModel.dividends.setValue(apiResponse.body());
        }
    }
}
