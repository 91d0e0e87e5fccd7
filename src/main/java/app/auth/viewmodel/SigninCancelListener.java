/*
 * Click handler that leaves the sign-in activity's error mode and dismisses its alert dialog.
 */
package app.auth.viewmodel;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;

public final class SigninCancelListener implements View.OnClickListener {
  public final SigninActivity activity;

  @Override
  public final void onClick(View view) {
    // Clearing hasError means the next submit click takes the e-mail or mobile branch instead of
    // the PIN reset step.
    this.activity.hasError = false;
    AppCompatDialog alertDialog = this.activity.alertDialog;
    alertDialog.dismiss();
  }

  public SigninCancelListener(final SigninActivity signinActivity) {
    super();
    this.activity = signinActivity;
  }
}
