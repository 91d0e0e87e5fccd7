/*
 * Retrofit callback for getRightViewMore. A response that passes validateResponse has its body
 * stored in RightViewMoreViewModel.result, while a network failure is reported through showError
 * and then stored as null.
 */
package app.right.share.viewmore;

import com.ixnorix.merolagani.acl.mvvm.model.right_view_more.RightViewMoreResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RightViewMoreCallback implements Callback<RightViewMoreResponse> {
    public final RightViewMoreViewModel viewModel;

    public RightViewMoreCallback(RightViewMoreViewModel rightViewMoreViewModel) {
        this.viewModel = rightViewMoreViewModel;
    }

    @Override
    public void onResponse(Call<RightViewMoreResponse> apiCall, Response<RightViewMoreResponse> response) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A rejected response leaves result untouched, so observers see no change rather than a
        // null.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.result.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<RightViewMoreResponse> apiCall, Throwable t) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        // Observers receive null here, after the error has been reported.
        this.viewModel.result.setValue(null);
    }
}
