/*
 * Handles a click on SignupActivity by starting SigninActivity and then finishing the signup page.
 * Because the page is finished, pressing Back from sign-in does not return to it.
 */
package app.login.signup.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signup.SignupActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignupSigninListener implements View.OnClickListener {
    public final SignupActivity activity;

    public SignupSigninListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View other) {
        Activity activity1 = this.activity;
        // Throws if the held activity is null, before any navigation starts.
        Intrinsics.checkNotNullParameter(activity1, "this$0");
        activity1.startActivity(new Intent(activity1, SigninActivity.class));
        activity1.finish();
    }
}
