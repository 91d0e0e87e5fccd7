/*
 * Retrofit callback that fills the view model's shareholders LiveData. A body that passes
 * validateResponse is posted, and a failed call shows its toast through showError and posts null.
 */
package app.service.expiry.observer;

import com.ixnorix.merolagani.acl.mvvm.model.show_share_holder.ShowShareholderResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShareholderCallback implements Callback<ShowShareholderResponse> {
    public final BaseViewModel viewModel;

    public ShareholderCallback(BaseViewModel baseViewModel) {
        this.viewModel = baseViewModel;
    }

    @Override
    public final void onResponse(Call<ShowShareholderResponse> apiCall, Response<ShowShareholderResponse> response) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A response that fails validation posts nothing, so observers keep whatever value they
        // had.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.shareholders.postValue(response.body());
        }
    }

    @Override
    public final void onFailure(Call<ShowShareholderResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.viewModel.showError(th);
        // postValue, unlike setValue, may be called off the main thread.
        this.viewModel.shareholders.postValue(null);
    }
}
