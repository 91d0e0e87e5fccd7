package app.auth.viewmodel;

import com.ixnorix.merolagani.acl.mvvm.model.reset_email.ResetEmailPasswordResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes the outcome of a reset-code request into resetEmailResult.
 */
public final class ResetEmailCallback implements Callback<ResetEmailPasswordResponse> {

	public final AuthViewModel viewModel;

	@Override
	public void onResponse(Call<ResetEmailPasswordResponse> call, Response<ResetEmailPasswordResponse> response) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(response, "response");
		// An invalid response leaves resetEmailResult unchanged.
		if (viewModel.validateResponse(response)) {
			viewModel.resetEmailResult.postValue(response.body());
		}
	}

	@Override
	public void onFailure(Call<ResetEmailPasswordResponse> call, Throwable t) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(t, "t");
		viewModel.showError(t);
		// null marks a failed request; ResetEmailObserver then only closes the loading dialog.
		viewModel.resetEmailResult.postValue(null);
	}

	public ResetEmailCallback(AuthViewModel authViewModel) {
		viewModel = authViewModel;
	}
}
