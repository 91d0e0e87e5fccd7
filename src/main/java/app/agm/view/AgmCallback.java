/*
 * Hands the Retrofit result of the AGM request to the view model. A response that passes
 * validateResponse has its body stored in agmResponse. A transport failure goes to showError and
 * sets agmResponse to null.
 */
package app.agm.view;

import com.ixnorix.merolagani.acl.mvvm.model.agm.AgmResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AgmCallback implements Callback<AgmResponse> {
    public final AgmViewModel viewModel;

    public AgmCallback(AgmViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<AgmResponse> call, Response<AgmResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if(viewModel.validateResponse(response)){
            viewModel.agmResponse.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<AgmResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        // Null is still posted, so observers of agmResponse are notified on failure too.
        viewModel.agmResponse.setValue(null);
    }
}
