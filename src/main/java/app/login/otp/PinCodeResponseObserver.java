/*
 * Reacts to the PIN verification result for OTPandPinActivity. When the outer status is "Success"
 * and the nested data status is "success", it toasts the nested message and opens SigninActivity.
 * If only the outer status passes, it toasts the nested message. If the outer status fails, it
 * toasts the top-level message. A null result does nothing.
 */
package app.login.otp;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.pin_code.PinCodeResponse;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.otp_pin.OTPandPinActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PinCodeResponseObserver implements Observer<PinCodeResponse> {
    public final OTPandPinActivity activity;

    @Override
    public final void onChanged(PinCodeResponse t) {

        OTPandPinActivity activity = this.activity;
        int requestCode = OTPandPinActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        if (t != null) {

            String message = null;
            if (Intrinsics.areEqual(t.getStatus(), "Success")) {
                PinCodeResponse pinCodeResponse = t;
                // The two checks differ in case, outer "Success" and inner "success", and both are
                // exact, case-sensitive matches.
                boolean validationFlag = Intrinsics.areEqual(pinCodeResponse.getDataCollection().getD().getStatus(), "success");
                message = pinCodeResponse.getDataCollection().getD().getMessage();
                if (validationFlag) {
                    Intrinsics.checkNotNullParameter(message, "message");
                    Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG).show();

                    Intent i = new Intent(activity, SigninActivity.class);
                    activity.startActivity(i);

                    // Returning here skips the common toast at the end, so the success message is
                    // shown once.
                    return;
                }

            } else {
                message = t.getMessage();

            }

            // Reached with the nested message when the inner status is not "success", or with the
            // top-level message when the outer status is not "Success".
            Intrinsics.checkNotNullParameter(message, "message");
            Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG).show();
        }

    }

    public PinCodeResponseObserver(OTPandPinActivity pinActivity) {

        this.activity = pinActivity;
    }
}
