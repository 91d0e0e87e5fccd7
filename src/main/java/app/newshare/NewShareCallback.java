/*
 * Receives the outcome of the asynchronous new-share request and publishes it into the view
 * model's shares LiveData. A response is published only if the view model's validateResponse
 * accepts it; a failure is reported through showError and publishes null.
 */
package app.newshare;

import com.ixnorix.merolagani.acl.mvvm.model.new_share.NewShareResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NewShareCallback
implements Callback<NewShareResponse>
{
    public final NewShareViewModel viewModel;

    @Override
    public void onResponse(Call<NewShareResponse> call, Response<NewShareResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (viewModel.validateResponse(response)) {
            viewModel.shares.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<NewShareResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        // Publishing null lets observers react even when no data came back.
        viewModel.shares.setValue(null);
    }

    public NewShareCallback(NewShareViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
