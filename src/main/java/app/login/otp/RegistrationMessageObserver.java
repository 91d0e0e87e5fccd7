/*
 * A shared, stateless observer that shows a long toast with the nested message of a registration
 * response whose status is exactly "Success". Null responses, such as the one set after a failed
 * call, and any other status show nothing.
 */
package app.login.otp;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.user_registraion.UserRegistrationResponse;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.otp_pin.OTPandPinActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationMessageObserver implements Observer<UserRegistrationResponse> {
    public static final RegistrationMessageObserver INSTANCE = new RegistrationMessageObserver();

    @Override
    public final void onChanged(UserRegistrationResponse response) {
        int requestCode = OTPandPinActivity.requestCode;
        if (response != null && Intrinsics.areEqual(response.getStatus(), "Success")) {
            String message = response.getDataCollection().getD().getMessage();
            Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG).show();
        }
    }
}
