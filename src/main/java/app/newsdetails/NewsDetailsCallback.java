package app.newsdetails;

import com.ixnorix.merolagani.acl.mvvm.model.news_details.NewsDetailsResponse;

import h.r.b.j_2;

import l.d_2;
import l.f_2;
import l.y;

/**
 * Delivers news-detail responses into the view model's newsLiveData.
 */
public final class NewsDetailsCallback implements f_2<NewsDetailsResponse> {
    public final NewsDetailsViewModel viewModel;

    public NewsDetailsCallback(NewsDetailsViewModel newsdetailviewmodel) {
        super();
        viewModel = newsdetailviewmodel;
    }

    @Override
    public void a(d_2<NewsDetailsResponse> call, y<NewsDetailsResponse> response) {
        j_2.e(call, "call");
        j_2.e(response, "response");
        // Responses rejected by validateResponse post nothing, so observers keep their last value.
        if (viewModel.validateResponse(response)) {
            NewsDetailsResponse body = response.b;
            viewModel.newsLiveData.postValue(body);
        }
    }

    @Override
    public void b(d_2<NewsDetailsResponse> call, Throwable t) {
        j_2.e(call, "call");
        j_2.e(t, "t");
        viewModel.showError(t);
        // Null is posted after an error, so observers must accept null.
        viewModel.newsLiveData.postValue(null);
    }
}
