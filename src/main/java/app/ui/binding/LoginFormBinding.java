/*
 * Binds a sign-in form: login, sign-up, forgot and skip buttons, email and password fields, a
 * Google sign-in button with a progress bar, and two link texts. inflate builds the form without a
 * parent and passes each required id through requireView. requireView either returns the view or
 * throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixnorix.merolagani.R;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final Button forgotButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SignInButton googleButton;

  @NonNull
  public final EditText passwordET;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView linkText;

  /**
   * The constructor takes twenty arguments and keeps eleven. The cancelButton argument becomes
   * forgotButton, and nextButton becomes the cancelButton field. shareButton, emailLayout,
   * facebookButton, loginImage, passwordLayout, bodyText, tabIcon, tabTitle and subtitle are not
   * kept.
   */
  public LoginFormBinding(@NonNull LinearLayout rootLayout, @NonNull Button loginButton,
      @NonNull Button signupButton, @NonNull Button shareButton, @NonNull Button cancelButton,
      @NonNull Button nextButton, @NonNull EditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull LoginButton facebookButton,
      @NonNull ProgressBar progressBar, @NonNull SignInButton googleButton,
      @NonNull ImageView loginImage, @NonNull EditText passwordInput,
      @NonNull TextInputLayout passwordLayout, @NonNull TextView bodyText,
      @NonNull RelativeLayout tabIcon, @NonNull RelativeLayout tabTitle, @NonNull TextView subtitle,
      @NonNull TextView errorText, @NonNull TextView linkText) {
    this.rootLayout = rootLayout;
    this.loginButton = loginButton;
    this.signupButton = signupButton;
    this.forgotButton = cancelButton;
    this.cancelButton = nextButton;
    this.emailET = emailInput;
    this.progressBar = progressBar;
    this.googleButton = googleButton;
    this.passwordET = passwordInput;
    this.errorText = errorText;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates activity_login for SigninActivity. Each field gets the view its name tells
   * (forgotButton is btnforgot, cancelButton is btnskip, errorText and linkText are the privacy and
   * terms links); the views no field keeps are passed as null.
   */
  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with a null parent, so the root's layout_ attributes are not applied.
    // The result is then cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_login, null, false);
    // Java evaluates arguments left to right, so the first requireView call that fails decides the
    // exception. For example, a missing btnsignup is reported before a missing passwordET.
    return new LoginFormBinding((LinearLayout) root, requireView(root, R.id.btnlogin),
        requireView(root, R.id.btnsignup), null, requireView(root, R.id.btnforgot),
        requireView(root, R.id.btnskip), requireView(root, R.id.emailET), null, null,
        requireView(root, R.id.googleProgressBar), requireView(root, R.id.google_sign_in_button),
        null, requireView(root, R.id.passwordET), null, null, null, null, null,
        requireView(root, R.id.txtprivacy), requireView(root, R.id.txtterm));
  }

  /**
   * The method is generic, so each call is typed by the parameter it fills. A view of the wrong
   * class fails with ClassCastException at the call site, not inside this method.
   */
  private static <T extends View> T requireView(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      // Converts the numeric id to its resource name so the message says which view is missing.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
