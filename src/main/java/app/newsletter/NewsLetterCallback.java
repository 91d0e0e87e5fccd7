/*
 * Receives the Retrofit result of the newsletter-list request and passes it to the view model. A
 * response is posted only when the view model accepts it. A failure reports the error and posts
 * null, so observers must handle null.
 */
package app.newsletter;

import com.ixnorix.merolagani.acl.mvvm.model.news_letter.NewsLetterResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NewsLetterCallback implements Callback<NewsLetterResponse> {
    
    @Override
    public void onResponse(Call<NewsLetterResponse> call, Response<NewsLetterResponse> response) {
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.newsLetterLiveData.postValue(response.body());
        }

    }

    @Override
    public void onFailure(Call<NewsLetterResponse> call, Throwable t) {
        this.viewModel.showError(t);
        this.viewModel.newsLetterLiveData.postValue(null);
    }

    public final NewsLetterViewModel viewModel;

    public NewsLetterCallback(NewsLetterViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
