/*
 * Receives the asynchronous result of a Retrofit news-detail request and hands it to the owning
 * view model's newsLiveData. A successful response reaches observers only after the view model's
 * validateResponse accepts it. A failure is reported through showError and then posted as null.
 */
package app.newsdetails;

import com.ixnorix.merolagani.acl.mvvm.model.news_details.NewsDetailsResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NewsDetailsCallback implements Callback<NewsDetailsResponse> {
    public final NewsDetailsViewModel viewModel;

    public NewsDetailsCallback(NewsDetailsViewModel newsdetailviewmodel) {
        super();
        viewModel = newsdetailviewmodel;
    }

    @Override
    public void onResponse(Call<NewsDetailsResponse> call, Response<NewsDetailsResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (viewModel.validateResponse(response)) {
            NewsDetailsResponse body = response.body();
            viewModel.newsLiveData.postValue(body);
        }
    }

    @Override
    public void onFailure(Call<NewsDetailsResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        // Posting null tells observers that the load ended without a body.
        viewModel.newsLiveData.postValue(null);
    }
}
