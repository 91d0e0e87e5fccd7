/*
 * Handles the result of a PIN code request for SigninActivity. It first dismisses the shared
 * loading dialog, then shows a long toast. On a "Success" status the toast carries the nested data
 * message, the activity's hasError flag is cleared and its alertDialog is dismissed. Any other
 * status shows the top-level message instead, and a null result only closes the loading dialog.
 */
package app.auth.viewmodel;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;

import app.portfolio.dialog.LoadingDialogManager;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.pin_code.PinCodeResponse;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SigninResponseObserver implements Observer<PinCodeResponse> {
    public final SigninActivity activity;
    @Override
    public void onChanged(PinCodeResponse t) {
        SigninActivity activity = this.activity;
        int defaultCode = SigninActivity.defaultCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The loading dialog is closed before the null check, so it goes away even when the
        // emitted value is null.
        LoadingDialogManager.dialog.dismiss();
        if (t != null) {
            // An exact, case-sensitive match on "Success" is required; any other status, including
            // null, takes the else branch and toasts the response's own message.
            if (Intrinsics.areEqual(t.getStatus(), "Success")) {
                activity.hasError = false;
                String message = t.getDataCollection().getD().getMessage();
                Intrinsics.checkNotNullParameter(message, "message");
                Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG).show();
                // alertDialog must be set before a success arrives, or this path ends by
                // throwing.
                AppCompatDialog appCompatDialog = activity.alertDialog;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                    throw null;
                }
            } else {
                String message2 = t.getMessage();
                Intrinsics.checkNotNullParameter(message2, "message");
                Toast.makeText(MyApplication.application, message2, Toast.LENGTH_LONG).show();

            }
        }
    }

    public SigninResponseObserver(SigninActivity signinActivity) {
        this.activity = signinActivity;

    }
}
