/*
 * Handles each RegisterResponse for SignupActivity and first dismisses the shared loading dialog.
 * When the outer status is "Success" and the data collection's message type is "success", it opens
 * PhoneActivitionToken with the values stored on the activity as extras and an empty "profile".
 * Any other non-null reply shows a server message in a long toast. A null value only dismisses the
 * dialog.
 */
package app.login.signup.listeners;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.portfolio.dialog.LoadingDialogManager;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.user_register.RegisterResponse;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.activation.PhoneActivitionToken;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signup.SignupActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignupResponseObserver implements Observer {
    public final SignupActivity activity;

    public SignupResponseObserver(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object other) {
        RegisterResponse it = (RegisterResponse)other;
        SignupActivity activity12 = this.activity;
        Intrinsics.checkNotNullParameter(activity12, "this$0");
        LoadingDialogManager manager = LoadingDialogManager.INSTANCE;
        // The dialog is dismissed for every value, null included, to match the showDialog call
        // that SignupSubmitListener makes before it calls register.
        LoadingDialogManager.dialog.dismiss();
        if (it != null) {
            String message;
            if (Intrinsics.areEqual(it.getStatus(), "Success")) {
                // Both checks are case-sensitive. An outer "Success" with any other message type
                // shows dataCollection's msg. Any other outer status shows the top-level message.
                if (Intrinsics.areEqual(it.getDataCollection().getMsgType(), "success")) {
                    Intent intent = new Intent(activity12, PhoneActivitionToken.class);
                    // Each value is read from the activity, and a value that SignupSubmitListener
                    // never stored throws UninitializedPropertyAccessException before navigation.
                    String username = activity12.email;
                    if (username == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("email");
                        throw null;
                    }
                    intent.putExtra("userEmail", username);
                    String phone = activity12.phoneNo;
                    if (phone == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNo");
                        throw null;
                    }
                    intent.putExtra("userEmail", phone);
                    String str = activity12.password;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("password");
                        throw null;
                    }
                    intent.putExtra("password", str);
                    intent.putExtra("profile", "");
                    // The signup page is not finished and stays beneath the activation screen.
                    activity12.startActivity(intent);
                    return;
                }
                message = it.getDataCollection().getMsg();
            } else {
                message = it.getMessage();
            }
            Intrinsics.checkNotNullParameter(message, "message");
            Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG).show();
        }
    }
}
