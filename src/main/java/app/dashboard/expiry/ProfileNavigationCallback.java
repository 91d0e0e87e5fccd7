/*
 * String callback that shows a new ProfileFragment tagged "FragmentProfile" in the main activity.
 * The item string must be non-null but is otherwise ignored, and no drawers are closed here.
 */
package app.dashboard.expiry;

import app.callbacks.StringCallback;
import app.profile.account.ProfileFragment;

import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileNavigationCallback implements StringCallback {
    public final MainActivity activity;

    public ProfileNavigationCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        activity.replaceContentFragment(new ProfileFragment(), "FragmentProfile");
    }
}
