/*
 * Retrofit callback that feeds NewsViewModel.newsData. A response that validateResponse accepts is
 * published as its body, while a rejected one leaves newsData unchanged, so observers get no call.
 * A failure reports the error and publishes null, which NewsObserver treats as nothing to list.
 */
package company.newsdetails;

import com.ixnorix.merolagani.acl.mvvm.model.newsbylang.NewsBylangResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NewsCallback implements Callback<NewsBylangResponse> {
    public final NewsViewModel viewModel;

    @Override
    public void onResponse(Call<NewsBylangResponse> call, Response<NewsBylangResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.newsData.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<NewsBylangResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        this.viewModel.newsData.setValue(null);
    }

    public NewsCallback(NewsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
