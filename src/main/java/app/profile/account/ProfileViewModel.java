/*
 * Holds the two results the profile screen observes: the mobile-number change outcome, filled by
 * MobileNoChangeCallback, and the user details, filled by UserDetailsCallback. apiService,
 * validateResponse and showError are inherited from BaseViewModel.
 */
package app.profile.account;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;
import app.util.SingleLiveEvent;

import com.ixnorix.merolagani.acl.mvvm.model.mobile_no_change.MobileNoChangeForMobileAppResponse;
import com.ixnorix.merolagani.acl.mvvm.model.user_details.UserDetailsResponse;

public final class ProfileViewModel extends BaseViewModel {
  public final SingleLiveEvent<MobileNoChangeForMobileAppResponse> mobileNoChangeResult = new SingleLiveEvent<>();
  public final MutableLiveData<UserDetailsResponse> userDetails = new MutableLiveData<>();
}
