/*
 * Handles a click on RegisterPageForNepal by starting MainActivity and then finishing the
 * registration page. Because the page is finished, pressing Back from MainActivity does not return
 * to it.
 */
package app.login.signup.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signup.RegisterPageForNepal;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityOpenListener implements View.OnClickListener {
    public final RegisterPageForNepal activity;

    public MainActivityOpenListener(RegisterPageForNepal activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View other) {
        Activity this$0 = this.activity;
        // Throws if the held activity is null, before any intent is built or started.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent intent = new Intent(this$0, MainActivity.class);
        this$0.startActivity(intent);
        this$0.finish();
    }
}
