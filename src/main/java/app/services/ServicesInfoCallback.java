package app.services;

import com.ixnorix.merolagani.acl.mvvm.model.services_info.ServicesInfoResponse;

import h.r.b.Intrinsics;

import l.d_2;
import l.f_2;
import l.y;

/**
 * Fills viewModel.services. On failure it posts null after showing the error, so observers see
 * that the load ended.
 */
public final class ServicesInfoCallback implements f_2<ServicesInfoResponse> {

    public final ServicesInfoViewModel viewModel;
    public ServicesInfoCallback(ServicesInfoViewModel servicesInfoViewModel) {
        this.viewModel = servicesInfoViewModel;
    }

    @Override
    public void a(d_2<ServicesInfoResponse> call, y<ServicesInfoResponse> response) {
        Intrinsics.e(call, "call");
        Intrinsics.e(response, "response");
        // A response that validateResponse rejects leaves services with its last value.
        boolean re = viewModel.validateResponse(response);
        if (re)
            viewModel.services.setValue(response.b);
    }

    @Override
    public void b(d_2<ServicesInfoResponse> call, Throwable t) {
        Intrinsics.e(call, "call");
        Intrinsics.e(t, "t");
        viewModel.showError(t);
        viewModel.services.setValue(null);
    }
};
