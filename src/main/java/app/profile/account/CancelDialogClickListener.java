/*
 * Cancels whichever dialog it is attached to; it holds no state, so the single INSTANCE can be
 * shared by any dialog.
 */
package app.profile.account;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
  public static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    int i2 = ProfileFragment.defaultFlag;
    dialogInterface.cancel();
  }
}
