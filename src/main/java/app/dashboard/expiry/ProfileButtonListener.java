/*
 * Click listener that closes the main activity's drawers and then shows a new ProfileFragment
 * under the tag "FragmentProfile".
 */
package app.dashboard.expiry;

import android.view.View;

import app.profile.account.ProfileFragment;
import app.ui.binding.DrawerNavBinding;

import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public ProfileButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        int requestCode = MainActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DrawerNavBinding binding = activity.binding;
        // binding is a late-initialized property. If the click arrives before it is set, the code
        // throws the uninitialized-property exception instead of navigating.
        if (binding != null) {
            binding.contentDrawer.closeDrawers();
            // Each click creates a new ProfileFragment instance; no existing one is reused.
            activity.replaceContentFragment(new ProfileFragment(), "FragmentProfile");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
