package app.ui.binding;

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

/**
 * Form with name, email, phone, address, code and note inputs, plus submit and cancel buttons
 * exposed as fields.
 */
public final class FormBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText phoneInput;

  /**
   * The 21 arguments are positional and several share a type: three Buttons, six EditTexts, six
   * TextInputLayouts and three RadioButtons. A misordered call still compiles, so match each
   * argument by name.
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
    this.addressInput = addressInput;
    this.codeInput = codeInput;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.noteInput = noteInput;
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
