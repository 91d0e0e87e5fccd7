/*
 * Opens a confirmation dialog when its view is tapped. Yes hands off to
 * ConfirmDeleteClickListener, which clears the stored session and returns to the splash screen;
 * Cancel uses the shared CancelDialogClickListener.
 */
package app.profile.account;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountClickListener implements View.OnClickListener {
  public final ProfileFragment fragment;

  public DeleteAccountClickListener(ProfileFragment profileFragment) {
    this.fragment = profileFragment;
  }

  @Override
  public final void onClick(View view) {
    ProfileFragment profileFragment = this.fragment;
    int i = ProfileFragment.defaultFlag;
    Intrinsics.checkNotNullParameter(profileFragment, "this$0");
    AlertDialog.Builder builder = new AlertDialog.Builder(profileFragment.getHostActivity());
    builder.setMessage(" Are you sure request account delete ?\nYour account will be deleted after few days?");
    builder.setPositiveButton("Yes", new ConfirmDeleteClickListener(profileFragment));
    builder.setNegativeButton("Cancel", CancelDialogClickListener.INSTANCE);
    Dialog create = builder.create();
    Intrinsics.checkNotNullExpressionValue(create, "alertDialog.create()");
    // Taps outside the dialog are ignored, so the user has to pick a button, or press back, to
    // close it.
    create.setCanceledOnTouchOutside(false);
    create.show();
  }
}
