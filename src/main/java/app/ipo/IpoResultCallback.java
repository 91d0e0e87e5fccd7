/*
 * Receives the outcome of the IPO result request and hands it to the view model's
 * ipoResultLiveData.
 */
package app.ipo;

import com.ixnorix.merolagani.acl.mvvm.model.ipo_result.IpoResultResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class IpoResultCallback implements Callback<IpoResultResponse> {
    public final IpoViewModel viewModel;

    public IpoResultCallback(IpoViewModel ipoViewModel) {
        this.viewModel = ipoViewModel;
    }

    @Override
    public void onResponse(Call<IpoResultResponse> apiCall, Response<IpoResultResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        // Responses rejected by validateResponse are dropped without publishing anything.
        // postValue, unlike the setValue used in IpoCompanyCallback, may be called from any thread
        // and delivers the value later on the main thread.
        if (this.viewModel.validateResponse(apiResponse)) {
            this.viewModel.ipoResultLiveData.postValue(apiResponse.body());
        }
    }

    @Override
    public void onFailure(Call<IpoResultResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.viewModel.showError(th);
        // Failures publish null after showError. Given null, ResultObserver only hides the loading
        // view.
        this.viewModel.ipoResultLiveData.postValue(null);
    }
}
