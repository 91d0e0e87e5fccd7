/*
 * Receives the asynchronous result of the IPO company request and publishes it to the view model's
 * ipoCompanyLiveData, which the fragment observes.
 */
package app.ipo;

import com.ixnorix.merolagani.acl.mvvm.model.ipo_company.IpoCompanyResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class IpoCompanyCallback implements Callback<IpoCompanyResponse> {
    public final IpoViewModel viewModel;

    public IpoCompanyCallback(IpoViewModel ipoViewModel) {
        this.viewModel = ipoViewModel;
    }

    @Override
    public void onResponse(Call<IpoCompanyResponse> apiCall, Response<IpoCompanyResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        // Only a response that passes validateResponse is published; otherwise the LiveData keeps
        // its previous value. setValue must run on the main thread.
        if (this.viewModel.validateResponse(apiResponse)) {
            this.viewModel.ipoCompanyLiveData.setValue(apiResponse.body());
        }
    }

    @Override
    public void onFailure(Call<IpoCompanyResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.viewModel.showError(th);
        // A failure publishes null after showError, so observers of this LiveData must handle a
        // null response.
        this.viewModel.ipoCompanyLiveData.setValue(null);
    }
}
