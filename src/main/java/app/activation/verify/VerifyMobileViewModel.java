/*
 * Holds the two LiveData outputs of mobile verification: verifyResult for PIN checks and
 * resendResult for code resends, each written by its own Retrofit callback.
 */
package app.activation.verify;

import androidx.lifecycle.MutableLiveData;

import app.service.expiry.observer.BaseViewModel;

import com.ixnorix.merolagani.acl.mvvm.model.verification_code.VerIfyMobileResponse;

public final class VerifyMobileViewModel extends BaseViewModel {

	public final MutableLiveData<VerIfyMobileResponse> verifyResult = new MutableLiveData<>();

	public final MutableLiveData<VerIfyMobileResponse> resendResult = new MutableLiveData<>();
}
