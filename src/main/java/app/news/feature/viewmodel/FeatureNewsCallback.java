/*
 * Delivers the result of the feature-news request into FeatureNewsViewModel.newsResponse. A
 * response that validateResponse accepts publishes its body, and a rejected one leaves the
 * LiveData unchanged. A failure is first passed to showError and then published as null, so
 * observers see a change that marks the failed call.
 */
package app.news.feature.viewmodel;

import com.ixnorix.merolagani.acl.mvvm.model.feature_news.FeatureNewsResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeatureNewsCallback implements Callback<FeatureNewsResponse> {
    public final FeatureNewsViewModel viewModel;

    public FeatureNewsCallback(FeatureNewsViewModel featureNewsViewModel) {
        this.viewModel = featureNewsViewModel;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<FeatureNewsResponse> call, Response<FeatureNewsResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.newsResponse.setValue(response.body());
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<FeatureNewsResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        this.viewModel.newsResponse.setValue(null);
    }
}
