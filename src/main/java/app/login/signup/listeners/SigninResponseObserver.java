/*
 * Reacts to each UserRegistrationResponse delivered for RegisterPageForNepal and first dismisses
 * the shared loading dialog. A fully successful reply then opens OTPandPinActivity with the
 * entered mobile number as an extra. Any other non-null reply shows the server's message in a long
 * toast. A null value only dismisses the dialog.
 */
package app.login.signup.listeners;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.portfolio.dialog.LoadingDialogManager;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.user_registraion.UserRegistrationResponse;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.otp_pin.OTPandPinActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signup.RegisterPageForNepal;

import kotlin.jvm.internal.Intrinsics;

public final class SigninResponseObserver implements Observer {
    public final RegisterPageForNepal activity;

    public SigninResponseObserver(RegisterPageForNepal activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object other) {
        UserRegistrationResponse it = (UserRegistrationResponse) other;
        RegisterPageForNepal activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LoadingDialogManager manager = LoadingDialogManager.INSTANCE;
        // The dialog is dismissed for every value, null included, because it was shown before the
        // request went out.
        LoadingDialogManager.dialog.dismiss();
        if (it != null) {
            String message;
            // Success needs the outer status "Success" and the inner status "success", and both
            // comparisons are case-sensitive. An outer "Success" with any other inner status shows
            // the inner message. Any other outer status shows the top-level message.
            if (Intrinsics.areEqual(it.getStatus(), "Success")) {
                if (Intrinsics.areEqual(it.getDataCollection().getD().getStatus(), "success")) {
                    Intent intent = new Intent(activity, OTPandPinActivity.class);
                    // If userNumber was never set, this throws
                    // UninitializedPropertyAccessException before the OTP screen is started.
                    String str = activity.userNumber;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userNumber");
                        throw null;
                    }
                    intent.putExtra("mobileNumber", str);
                    // The registration page is not finished and stays beneath the OTP screen.
                    activity.startActivity(intent);
                    return;
                }
                message = it.getDataCollection().getD().getMessage();
            } else {
                message = it.getMessage();
            }
            Intrinsics.checkNotNullParameter(message, "message");
            Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG).show();
        }
    }
}
