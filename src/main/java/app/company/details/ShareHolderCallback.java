/*
 * Receives the result of a shareholder request and publishes it through
 * CompanyDetailsViewModel.shareHolders.
 */
package app.company.details;

import com.ixnorix.merolagani.acl.mvvm.model.share_holder.ShareHolderResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShareHolderCallback implements Callback<ShareHolderResponse> {

    public final CompanyDetailsViewModel viewModel;

    public ShareHolderCallback(final CompanyDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(final Call<ShareHolderResponse> call, final Response<ShareHolderResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The body is set only when validateResponse returns true. Any other response leaves
        // shareHolders unchanged and posts nothing.
        if (this.viewModel.validateResponse(response)) {
            this.viewModel.shareHolders.setValue(response.body());
        }
    }

    @Override
    public void onFailure(final Call<ShareHolderResponse> call, final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.showError(t);
        this.viewModel.shareHolders.setValue(null);
    }
}
