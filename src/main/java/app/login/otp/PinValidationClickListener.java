/*
 * Validates the OTP and PIN form when clicked and, if every check passes, sends a PIN verification
 * request. It first copies the trimmed text of each of the four inputs into the activity's
 * mobileNumber, otp, pin and rePin fields. It then checks them in order, setting an error on the
 * matching input and moving focus to it. All checks run even after one fails, so several inputs
 * can show errors, and focus ends on the last failing one. Only a fully valid form builds a
 * PinCodeRequest and observes AuthViewModel's verifyPinCode result through a
 * PinCodeResponseObserver.
 */
package app.login.otp;

import android.text.TextUtils;
import android.view.View;

import app.auth.viewmodel.AuthViewModel;
import app.ui.binding.InputFormBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.pin_code.PinCodeRequest;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.otp_pin.OTPandPinActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PinValidationClickListener implements View.OnClickListener {
    public final OTPandPinActivity activity;

    @Override
    public final void onClick(View v) {
        OTPandPinActivity activity = this.activity;
        int requestCode = OTPandPinActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        InputFormBinding inputFormBinding = activity.binding;
        if (inputFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Each input is trimmed at both ends, so an entry of only spaces counts as empty in the
        // checks below.
        activity.mobileNumber = kotlin.text.StringsKt.trim(String.valueOf(inputFormBinding.phoneInput.getText())).toString();
        InputFormBinding inputFormBinding2 = activity.binding;
        if (inputFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The OTP is read from nameInput, the PIN from emailInput and the repeat PIN from
        // addressInput; the checks below report errors on those same inputs.
        activity.otp = kotlin.text.StringsKt.trim(String.valueOf(inputFormBinding2.nameInput.getText())).toString();
        InputFormBinding inputFormBinding3 = activity.binding;
        if (inputFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activity.pin = kotlin.text.StringsKt.trim(String.valueOf(inputFormBinding3.emailInput.getText())).toString();
        InputFormBinding inputFormBinding4 = activity.binding;
        if (inputFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activity.rePin = kotlin.text.StringsKt.trim(String.valueOf(inputFormBinding4.addressInput.getText())).toString();

        String mobileNumber = activity.mobileNumber;
        String str = "mobnumber";
        if (mobileNumber == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        // Starts true and is cleared by any failing check. Later passing checks never set it back,
        // so a single failure blocks the request.
        boolean validationFlag = true;

        if (TextUtils.isEmpty(mobileNumber)) {
            InputFormBinding inputFormBinding5 = activity.binding;
            if (inputFormBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            inputFormBinding5.phoneInput.setError(activity.getString(R.string.text_cannot_be_empty));
            inputFormBinding5.phoneInput.requestFocus();

            validationFlag = false;
        }

        String otp = activity.otp;
        str = "otp";
        if (otp == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        if (TextUtils.isEmpty(otp)) {
            InputFormBinding inputFormBinding6 = activity.binding;
            if (inputFormBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // This check uses a literal error message, while the other empty-field checks take
            // theirs from the text_cannot_be_empty string resource.
            inputFormBinding6.nameInput.setError("cannot be empty");
            inputFormBinding6.nameInput.requestFocus();
            validationFlag = false;
        } else {
            otp = activity.otp;
            if (otp == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            // The OTP must be exactly four characters. For example, "123" or "12345" fails and
            // blocks the request, while "1234" passes.
            if (otp.length() != 4) {
                InputFormBinding inputFormBinding7 = activity.binding;
                if (inputFormBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                inputFormBinding7.nameInput.setError("Enter phone number in format");
                inputFormBinding7.nameInput.requestFocus();
                validationFlag = false;
            }
        }

        String pin = activity.pin;
        if (pin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pin");
            throw null;
        }

        // Here the PIN is only checked for being empty; whether it matches the repeat PIN is
        // checked in the rePin branch below.
        if (TextUtils.isEmpty(pin)) {
            InputFormBinding inputFormBinding8 = activity.binding;
            if (inputFormBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            inputFormBinding8.emailInput.setError(activity.getString(R.string.text_cannot_be_empty));
            inputFormBinding8.emailInput.requestFocus();
            validationFlag = false;
        }
        String rePin = activity.rePin;
        if (rePin == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rePin");
            throw null;
        }

        if (TextUtils.isEmpty(rePin)) {
            InputFormBinding inputFormBinding9 = activity.binding;
            if (inputFormBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            inputFormBinding9.addressInput.setError(activity.getString(R.string.text_cannot_be_empty));
            inputFormBinding9.addressInput.requestFocus();
            validationFlag = false;
        } else {
            // Only reached when the repeat PIN is non-empty, so an empty repeat PIN reports the
            // empty error rather than a mismatch.
            rePin = activity.rePin;
            str = "rePin";
            if (rePin == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            pin = activity.pin;
            if (pin == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pin");
                throw null;
            }

            // XOR with true negates the equality, so this branch runs when the two PINs differ.
            // For example, pin "1234" with rePin "1243" fails, while identical strings pass.
            if (Intrinsics.areEqual(rePin, pin) ^ true) {
                InputFormBinding inputFormBinding10 = activity.binding;
                if (inputFormBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                inputFormBinding10.addressInput.setError("Password does not match");
                inputFormBinding10.addressInput.requestFocus();
                validationFlag = false;
            }
        }

        if (validationFlag) {
            mobileNumber = activity.mobileNumber;
            if (mobileNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mobnumber");
                throw null;
            } else {
                otp = activity.otp;
                if (otp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("otp");
                    throw null;
                } else {
                    pin = activity.pin;
                    if (pin != null) {
                        // rePin only feeds the match check above and is not part of the request.
                        // Each valid click starts a new verifyPinCode call and attaches a new
                        // observer tied to the activity's lifecycle.
                        final PinCodeRequest pinCodeRequest2 = new PinCodeRequest(mobileNumber, otp, pin);

                        ((AuthViewModel) activity.authViewModel.getValue()).verifyPinCode(pinCodeRequest2).observe(activity, new PinCodeResponseObserver(activity));

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pin");
                        throw null;
                    }
                }
            }
        }
    }

    public PinValidationClickListener(OTPandPinActivity pinActivity) {

        this.activity = pinActivity;
    }
}
