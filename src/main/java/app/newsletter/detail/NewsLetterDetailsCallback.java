/*
 * Receives the Retrofit result of a newsletter-detail request. An accepted response posts its body
 * to the view model, and a rejected one posts nothing. A failure reports the error and posts null,
 * so the observer must expect null.
 */
package app.newsletter.detail;

import com.ixnorix.merolagani.acl.mvvm.model.newsletter_detail.NewsLetterDetailsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NewsLetterDetailsCallback implements Callback<NewsLetterDetailsResponse> {
    
    @Override
    public void onResponse(Call<NewsLetterDetailsResponse> call, Response<NewsLetterDetailsResponse> response) {
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.newsLetterDetailsLiveData.postValue(response.body());
        }

    }

    @Override
    public void onFailure(Call<NewsLetterDetailsResponse> call, Throwable t) {
        this.viewModel.showError(t);
        this.viewModel.newsLetterDetailsLiveData.postValue(null);
    }

    public final NewsLetterDetailsViewModel viewModel;

    public NewsLetterDetailsCallback(NewsLetterDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
