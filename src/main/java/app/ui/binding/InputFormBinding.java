/*
 * Inflates the activity_otp_and_pin layout under a ConstraintLayout root and binds four
 * TextInputEditText fields and two Buttons. The static inflate resolves each required id through
 * requireView, which throws with the resource name when a view is not found, then hands the
 * results to the wide constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixnorix.merolagani.R;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final Button saveButton;

  /**
   * Parameters interleave each input with a TextInputLayout and end with five TextViews; the
   * inputs are the second, sixth, eighth and tenth arguments and the buttons the eleventh and
   * twelfth.
   */
  public InputFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLabel,
      @NonNull ImageView headerIcon, @NonNull TextInputLayout phoneLabel,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout emailLabel,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout addressLabel,
      @NonNull TextInputEditText addressInput, @NonNull Button cancelButton,
      @NonNull Button saveButton, @NonNull TextView headerText,
      @NonNull TextView primaryPhoneNumberText, @NonNull TextView secondaryPhoneNumberText,
      @NonNull TextView primaryEmailText, @NonNull TextView secondaryEmailText) {
    this.root = rootView;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates activity_otp_and_pin for OTPandPinActivity: phoneInput is the mobile number, nameInput
   * the OTP, emailInput the PIN and addressInput the repeated PIN; saveButton submits and
   * cancelButton asks for a new OTP. The views no field keeps are passed as null.
   */
  @NonNull
  public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element gets no layout params from a container, and the view
    // comes back unattached.
    View root = inflater.inflate(R.layout.activity_otp_and_pin, null, false);
    // Java evaluates arguments left to right, so lookups run otpET, mobileNumberET, pinET,
    // rePinET, btnResendOtp, btnSubmitPin, and the first one not found throws before the
    // constructor runs.
    return new InputFormBinding((ConstraintLayout) root, requireView(root, R.id.otpET), null, null,
        null, requireView(root, R.id.mobileNumberET), null, requireView(root, R.id.pinET), null,
        requireView(root, R.id.rePinET), requireView(root, R.id.btnResendOtp),
        requireView(root, R.id.btnSubmitPin), null, null, null, null, null);
  }

  /**
   * The view type is inferred from the call site and not checked here; a view of another class
   * surfaces as a ClassCastException in inflate, where the result is passed on.
   */
  private static <T extends View> T requireView(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

}
