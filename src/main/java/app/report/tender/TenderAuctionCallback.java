/*
 * Writes the result of an enqueued tender and auction request to
 * TenderAndAuctionViewModel.tenderAuction: a body accepted by validateResponse on success, or null
 * after showError on failure. Its use of setValue ties it to the main thread.
 */
package app.report.tender;

import com.ixnorix.merolagani.acl.mvvm.model.tender_auction.TenderAuctionResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TenderAuctionCallback implements Callback<TenderAuctionResponse> {
    @Override
    public void onResponse(Call<TenderAuctionResponse> call, Response<TenderAuctionResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // When validation fails, tenderAuction keeps its earlier value and no observer is
        // notified.
        if (viewModel.validateResponse(response)) {
            viewModel.tenderAuction.setValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<TenderAuctionResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        viewModel.tenderAuction.setValue(null);
    }

    public final TenderAndAuctionViewModel viewModel;

    public TenderAuctionCallback(TenderAndAuctionViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
