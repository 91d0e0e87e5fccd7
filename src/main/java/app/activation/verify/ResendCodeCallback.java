package app.activation.verify;

import com.ixnorix.merolagani.acl.mvvm.model.verification_code.VerIfyMobileResponse;

import h.r.b.Intrinsics;

import l.Call;
import l.Callback;
import l.Response;

/**
 * Writes the outcome of a resend-code request into resendResult.
 */
public final class ResendCodeCallback implements Callback<VerIfyMobileResponse> {

	public final VerifyMobileViewModel viewModel;

	@Override
	public void onResponse(Call<VerIfyMobileResponse> call, Response<VerIfyMobileResponse> response) {
		Intrinsics.e(call, "call");
		Intrinsics.e(response, "response");
		if (viewModel.validateResponse(response)) {
			VerIfyMobileResponse body = (VerIfyMobileResponse) response.body;
			// setValue must run on the main thread, so this callback has to be delivered there.
			viewModel.resendResult.setValue(body);
		}
	}

	@Override
	public void onFailure(Call<VerIfyMobileResponse> call, Throwable t) {
		Intrinsics.e(call, "call");
		Intrinsics.e(t, "t");
		viewModel.showError(t);
		// Setting null tells observers the resend failed.
		viewModel.resendResult.setValue(null);
	}

	public ResendCodeCallback(VerifyMobileViewModel verifyMobileViewModel) {
		viewModel = verifyMobileViewModel;
	}
}
