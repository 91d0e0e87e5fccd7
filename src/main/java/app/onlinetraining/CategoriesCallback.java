/*
 * Delivers the category request's outcome into the view model's categories LiveData: a validated
 * response body on success, or null after reporting the error on failure.
 */
package app.onlinetraining;

import com.ixnorix.merolagani.acl.mvvm.model.online_share_training_category.OnlineShareCategoriesResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoriesCallback implements Callback<OnlineShareCategoriesResponse> {
    public final OnlineStockTrainingViewModel viewModel;

    public CategoriesCallback(OnlineStockTrainingViewModel onlineStockTrainingViewModel) {
        this.viewModel = onlineStockTrainingViewModel;
    }

    @Override
    public void onResponse(Call<OnlineShareCategoriesResponse> call, Response<OnlineShareCategoriesResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // validateResponse decides; when it returns false nothing is set, so observers keep the
        // previous value.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.categories.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<OnlineShareCategoriesResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        // Observers receive null here and must treat it as the failed-load case.
        this.viewModel.categories.setValue(null);
    }
}
