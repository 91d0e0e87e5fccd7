/*
 * Delivers each latest-news response into LatestNewsViewModel.latestNews. A response that
 * validateResponse accepts publishes its body, and a rejected one leaves the LiveData as it was. A
 * failure goes to showError and is then published as null, so LatestNewsObserver still sees a
 * change for a page that failed.
 */
package app.news.latest.ui;

import com.ixnorix.merolagani.acl.mvvm.model.lastest_news.LatestNewsResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LatestNewsCallback implements Callback<LatestNewsResponse> {
    public final LatestNewsViewModel viewModel;

    public LatestNewsCallback(LatestNewsViewModel latestNewsViewModel) {
        this.viewModel = latestNewsViewModel;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<LatestNewsResponse> call, Response<LatestNewsResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.latestNews.setValue(response.body());
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<LatestNewsResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        this.viewModel.latestNews.setValue(null);
    }
}
