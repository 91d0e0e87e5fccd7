/*
 * Click listener that sends the user to sign-in by calling startSigninActivity on the main
 * activity, reached through its MyBaseActivity type.
 */
package app.dashboard.expiry;

import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyBaseActivity activity = this.activity;
        int requestCode = MainActivity.requestCode;
        // Throws a NullPointerException if the listener was built with a null activity, before
        // sign-in is started.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startSigninActivity();
    }
}
