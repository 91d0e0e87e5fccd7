/*
 * Receives the result of the PIN request sent by PinCompleteListener and publishes it on the view
 * model's verifyResult.
 */
package app.activation.verify;

import com.ixnorix.merolagani.acl.mvvm.model.verification_code.VerIfyMobileResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VerifyCodeCallback implements Callback<VerIfyMobileResponse> {

	public final VerifyMobileViewModel viewModel;

	@Override
	public void onResponse(Call<VerIfyMobileResponse> call, Response<VerIfyMobileResponse> response) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(response, "response");
		// A response rejected by validateResponse leaves verifyResult unchanged, so observers see
		// nothing new.
		if (viewModel.validateResponse(response)) {
			VerIfyMobileResponse verIfyMobileResponse = (VerIfyMobileResponse) response.body();
			viewModel.verifyResult.setValue(verIfyMobileResponse);
		}
	}

	@Override
	public void onFailure(Call<VerIfyMobileResponse> call, Throwable t) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(t, "t");
		viewModel.showError(t);
		// A failed call first reports the throwable through showError, then sets verifyResult to
		// null so observers still see a change.
		viewModel.verifyResult.setValue(null);
	}

	public VerifyCodeCallback(VerifyMobileViewModel verifyMobileViewModel) {
		viewModel = verifyMobileViewModel;
	}
}
