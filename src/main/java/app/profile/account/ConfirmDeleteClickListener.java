/*
 * Runs when the user confirms account deletion. It closes the dialog and removes the stored name,
 * user ID, email, session token, mobile number and language entries from PreferenceStore. It then
 * opens the splash screen with a fragment extra of login and finishes the current activity.
 */
package app.profile.account;

import android.content.DialogInterface;
import android.content.Intent;

import app.util.PreferenceStore;

import com.ixnorix.merolagani.acl.mvvm.view.activities.splash.SplashscreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
  public final ProfileFragment fragment;

  public ConfirmDeleteClickListener(ProfileFragment profileFragment) {
    this.fragment = profileFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ProfileFragment profileFragment = this.fragment;
    int i2 = ProfileFragment.defaultFlag;
    Intrinsics.checkNotNullParameter(profileFragment, "this$0");
    // The dialog is dismissed first so it is not left attached to the activity that is finished
    // below.
    dialogInterface.dismiss();
    PreferenceStore.getInstance().remove("firstName");
    PreferenceStore.getInstance().remove("lastName");
    PreferenceStore.getInstance().remove("userID");
    PreferenceStore.getInstance().remove("userEmail");
    PreferenceStore.getInstance().remove("sessionToken");
    PreferenceStore.getInstance().remove("mobileNumber");
    PreferenceStore.getInstance().remove("firstName");
    PreferenceStore.getInstance().remove("lastName");
    PreferenceStore.getInstance().remove("languageType");
    Intent intent = new Intent(profileFragment.getHostActivity(), SplashscreenActivity.class);
    intent.addFlags(32768);
    intent.addFlags(268435456);
    intent.putExtra("fragment", "login");
    // The splash screen is started before the host finishes, so the next screen is launched before
    // this one closes.
    profileFragment.startActivity(intent);
    profileFragment.getHostActivity().finish();
  }
}
