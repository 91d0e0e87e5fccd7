package app.company;

import com.ixnorix.merolagani.acl.mvvm.model.company_name.CompanyNameResponse;

import h.r.b.Intrinsics;

import l.d_2;
import l.f_2;
import l.y;

/**
 * Both handlers below write companyName, so its observers hear about failures as well as
 * successes.
 */
public final class CompanyNameCallback implements f_2<CompanyNameResponse> {

    public final CompanyNameViewModel viewModel;

    public CompanyNameCallback(CompanyNameViewModel companyNameViewModel) {
        this.viewModel = companyNameViewModel;
    }

    @Override
    public void a(d_2<CompanyNameResponse> call, y<CompanyNameResponse> response) {
        Intrinsics.e(call, "call");
        Intrinsics.e(response, "response");

        // A response that validateResponse rejects leaves companyName with its previous value; no
        // null is posted on that path.
        boolean re = viewModel.validateResponse(response);
        if (re)
            viewModel.companyName.setValue(response.b);
    }

    @Override
    public void b(d_2<CompanyNameResponse> call, Throwable t) {
        Intrinsics.e(call, "call");
        Intrinsics.e(t, "t");
        viewModel.showError(t);
        // Null after the error tells observers that the load ended without data.
        viewModel.companyName.setValue(null);
    }
};
