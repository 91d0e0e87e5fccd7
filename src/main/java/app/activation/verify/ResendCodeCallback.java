/*
 * Receives the result of a code-resend request and publishes it on the view model's resendResult,
 * leaving the value unchanged when validateResponse rejects a response.
 */
package app.activation.verify;

import com.ixnorix.merolagani.acl.mvvm.model.verification_code.VerIfyMobileResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResendCodeCallback implements Callback<VerIfyMobileResponse> {

	public final VerifyMobileViewModel viewModel;

	@Override
	public void onResponse(Call<VerIfyMobileResponse> call, Response<VerIfyMobileResponse> response) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(response, "response");
		if (viewModel.validateResponse(response)) {
			VerIfyMobileResponse body = (VerIfyMobileResponse) response.body();
			viewModel.resendResult.setValue(body);
		}
	}

	@Override
	public void onFailure(Call<VerIfyMobileResponse> call, Throwable t) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(t, "t");
		// On a failed call the error goes to showError and resendResult is set to null, so
		// observers must accept a null value.
		viewModel.showError(t);
		viewModel.resendResult.setValue(null);
	}

	public ResendCodeCallback(VerifyMobileViewModel verifyMobileViewModel) {
		viewModel = verifyMobileViewModel;
	}
}
