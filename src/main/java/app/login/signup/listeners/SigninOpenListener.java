/*
 * Handles a click on RegisterPageForNepal by starting SigninActivity and then finishing the
 * registration page. Because the page is finished, pressing Back from sign-in does not return to
 * it.
 */
package app.login.signup.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signup.RegisterPageForNepal;

import kotlin.jvm.internal.Intrinsics;

public final class SigninOpenListener implements View.OnClickListener {
    public final RegisterPageForNepal activity;

    public SigninOpenListener(RegisterPageForNepal activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View other) {
        Activity this$0 = this.activity;
        // Throws if the held activity is null, before any navigation starts.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, SigninActivity.class);
        this$0.startActivity(intent);
        this$0.finish();
    }
}
