package app.profile.account;

import com.ixnorix.merolagani.acl.mvvm.model.mobile_no_change.MobileNoChangeForMobileAppResponse;

import l.d_2;
import l.f_2;
import l.y;

import h.r.b.Intrinsics;

/**
 * Delivers the outcome of the mobile-number change request into mobileNoChangeResult.
 */
public final class MobileNoChangeCallback implements f_2<MobileNoChangeForMobileAppResponse> {
    public final ProfileViewModel viewModel;

    public MobileNoChangeCallback(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public void a(d_2<MobileNoChangeForMobileAppResponse> call, y<MobileNoChangeForMobileAppResponse> response) {
        Intrinsics.e(call, "call");
        Intrinsics.e(response, "response");
        // response.b is posted only when validateResponse accepts the response. Otherwise nothing
        // is posted, and observers get no value for this attempt.
        if (viewModel.validateResponse(response)) {
            viewModel.mobileNoChangeResult.postValue(response.b);
        }
    }

    @Override
    public void b(d_2<MobileNoChangeForMobileAppResponse> call, Throwable t) {
        Intrinsics.e(call, "call");
        Intrinsics.e(t, "t");
        // The error is shown first, then null is posted, so observers must treat null as failure.
        viewModel.showError(t);
        viewModel.mobileNoChangeResult.postValue(null);
    }
}
