/*
 * Receives the result of the company-name request that CompanyNameViewModel enqueues and publishes
 * it into that view model's companyName LiveData. A failed call is passed to showError and then
 * publishes null.
 */
package app.company;

import com.ixnorix.merolagani.acl.mvvm.model.company_name.CompanyNameResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CompanyNameCallback implements Callback<CompanyNameResponse> {

    public final CompanyNameViewModel viewModel;

    public CompanyNameCallback(CompanyNameViewModel companyNameViewModel) {
        this.viewModel = companyNameViewModel;
    }

    @Override
    public void onResponse(Call<CompanyNameResponse> call, Response<CompanyNameResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        // If the check returns false nothing is published, and the LiveData keeps whatever value
        // it already had.
        boolean re = viewModel.validateResponse(response);
        if (re)
            viewModel.companyName.setValue(response.body());
    }

    @Override
    public void onFailure(Call<CompanyNameResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        viewModel.showError(t);
        viewModel.companyName.setValue(null);
    }
};
