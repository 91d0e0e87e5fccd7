/*
 * Handles a click on RegisterPageForNepal by opening SignupActivity on top of it. The registration
 * page is not finished, unlike with the sign-in and dashboard listeners, so Back from signup
 * returns here.
 */
package app.login.signup.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signup.RegisterPageForNepal;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signup.SignupActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignupOpenListener implements View.OnClickListener {
    public final RegisterPageForNepal activity;

    public SignupOpenListener(RegisterPageForNepal activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View other) {
        Activity this$0 = this.activity;
        // Throws if the held activity is null, before the intent is built.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, SignupActivity.class);
        this$0.startActivity(intent);
    }
}
