/*
 * Builds a typed view holder for the sign-up layout. inflate looks up eight views by ID through
 * requireView, which fails fast with a NullPointerException naming the missing resource, and
 * passes them to a wide constructor. The constructor takes twenty-one arguments but keeps nine,
 * mapping positional parameters onto the form fields. getRoot returns the inflated LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnorix.merolagani.R;

/**
 * Sign-up form with first name, last name, phone, email, password and repeated password inputs,
 * plus submit and cancel buttons exposed as fields.
 */
public final class FormBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText repasswordET;

  @NonNull
  public final EditText passwordET;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final EditText firstnameET;

  @NonNull
  public final EditText lastnameET;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText phoneET;

  /**
   * Of the 21 parameters only 9 become fields; the input layouts, radio buttons, radio group,
   * image and otherButton are accepted and dropped.
   */
  public FormBinding2(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button otherButton, @NonNull EditText addressInput,
      @NonNull TextInputLayout addressInputLayout, @NonNull RadioButton firstRadioButton,
      @NonNull EditText codeInput, @NonNull TextInputLayout codeInputLayout,
      @NonNull RadioGroup radioGroup, @NonNull ImageView imageView, @NonNull EditText emailInput,
      @NonNull TextInputLayout emailInputLayout, @NonNull RadioButton secondRadioButton,
      @NonNull RadioButton thirdRadioButton, @NonNull EditText nameInput,
      @NonNull TextInputLayout nameInputLayout, @NonNull EditText noteInput,
      @NonNull TextInputLayout noteInputLayout, @NonNull Button submitButton,
      @NonNull EditText phoneInput, @NonNull TextInputLayout phoneInputLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    // Fields take their values by position, not by matching names: repasswordET comes from
    // addressInput, passwordET from codeInput, firstnameET from nameInput and lastnameET from
    // noteInput, so any change to the argument order must be matched in inflate.
    this.repasswordET = addressInput;
    this.passwordET = codeInput;
    this.emailET = emailInput;
    this.firstnameET = nameInput;
    this.lastnameET = noteInput;
    this.submitButton = submitButton;
    this.phoneET = phoneInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_signup for SignupActivity: submitButton registers, cancelButton opens sign-in.
   * The views no field keeps are passed as null.
   */
  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and without attaching, so the caller must attach the root; the cast
    // to LinearLayout throws ClassCastException if the layout's root is another type.
    View root = inflater.inflate(R.layout.activity_signup, null, false);
    // Arguments are evaluated left to right, so the first missing ID, starting with btnSignin, is
    // the one reported; btnSignin fills cancelButton and btnSignup fills submitButton.
    return new FormBinding2((LinearLayout) root, requireView(root, R.id.btnSignin), null,
        requireView(root, R.id.repasswordET), null, null, requireView(root, R.id.passwordET), null,
        null, null, requireView(root, R.id.emailET), null, null, null,
        requireView(root, R.id.firstnameET), null, requireView(root, R.id.lastnameET), null,
        requireView(root, R.id.btnSignup), requireView(root, R.id.phoneET), null);
  }

  /**
   * The return type is inferred from the parameter slot it fills, so a view of the wrong widget
   * type fails with ClassCastException at the call site, not here.
   */
  private static <T extends View> T requireView(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      // getResourceName turns the integer ID into its full resource name for the message, and
      // itself throws Resources.NotFoundException if the ID has none.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

}
