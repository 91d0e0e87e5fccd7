/*
 * Retrofit callback for the add-share request that passes its outcome to the view model's
 * addShareLiveData.
 */
package app.portfolio.addshare;

import com.ixnorix.merolagani.acl.mvvm.model.add_share.AddShareResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddShareCallback implements Callback<AddShareResponse> {
	public final PurchaseShareViewModel viewModel;

	public AddShareCallback(PurchaseShareViewModel purchaseShareViewModel) {
		this.viewModel = purchaseShareViewModel;
	}

	@Override
	public void onResponse(Call<AddShareResponse> call, Response<AddShareResponse> response) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(response, "response");
		// validateResponse decides whether the body is published; when it returns false, nothing
		// is posted for this response.
		if (this.viewModel.validateResponse(response)) {
			this.viewModel.addShareLiveData.postValue(response.body());
		}
	}

	@Override
	public void onFailure(Call<AddShareResponse> call, Throwable t) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(t, "t");
		// A transport failure shows the error and then posts null, so observers must read a null
		// value as a failed request.
		this.viewModel.showError(t);
		this.viewModel.addShareLiveData.postValue(null);
	}
}
