/*
 * Validates the signup form on submit and starts registration only when every field passes. It
 * first copies all six fields' text into the activity's own fields, then checks each one in form
 * order. Each failing field gets an error and receives focus, so when several fields fail, the
 * last one checked keeps the focus. If nothing failed, it shows the loading dialog, calls
 * AuthViewModel.register and observes the returned LiveData with SignupResponseObserver. That
 * observer later reads email, phoneNo and password from the activity, so those values must be set
 * here before the reply arrives.
 */
package app.login.signup.listeners;

import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.auth.viewmodel.AuthViewModel;
import app.portfolio.dialog.LoadingDialogManager;
import app.ui.binding.FormBinding2;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signup.SignupActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class SignupSubmitListener implements View.OnClickListener {
    /**
     * The signup page that supplies the binding and the view model, and that holds the stored form
     * values.
     */
    public final SignupActivity activity;

    public SignupSubmitListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View other) {
        SignupActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Every access to the binding throws UninitializedPropertyAccessException if the activity
        // never set it.
        FormBinding2 firstnameBinding = activity.binding;
        if (firstnameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Converting the Editable to a String takes a snapshot, so later edits to the field do not
        // change the stored value.
        Editable firstnameText = firstnameBinding.firstnameET.getText();
        Intrinsics.checkNotNullExpressionValue(firstnameText, "binding.firstnameET.text");
        // The text is stored untrimmed, so a field holding only spaces is not empty and passes the
        // empty check.
        activity.firstname = firstnameText.toString();
        FormBinding2 lastnameBinding = activity.binding;
        if (lastnameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable lastnameText = lastnameBinding.lastnameET.getText();
        Intrinsics.checkNotNullExpressionValue(lastnameText, "binding.lastnameET.text");
        activity.lastname = lastnameText.toString();
        FormBinding2 phoneBinding = activity.binding;
        if (phoneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable phoneText = phoneBinding.phoneET.getText();
        Intrinsics.checkNotNullExpressionValue(phoneText, "binding.phoneET.text");
        activity.phoneNo = phoneText.toString();
        FormBinding2 emailBinding = activity.binding;
        if (emailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable emailText = emailBinding.emailET.getText();
        Intrinsics.checkNotNullExpressionValue(emailText, "binding.emailET.text");
        activity.email = emailText.toString();
        FormBinding2 passwordBinding = activity.binding;
        if (passwordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable passwordText = passwordBinding.passwordET.getText();
        Intrinsics.checkNotNullExpressionValue(passwordText, "binding.passwordET.text");
        activity.password = passwordText.toString();
        FormBinding2 repasswordBinding = activity.binding;
        if (repasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable repasswordText = repasswordBinding.repasswordET.getText();
        Intrinsics.checkNotNullExpressionValue(repasswordText, "binding.repasswordET.text");
        // All six values are stored before any check runs, so the activity holds the latest input
        // even when validation fails.
        activity.repassword = repasswordText.toString();
        String str = activity.firstname;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firstname");
            throw null;
        }
        // The checks do not stop at the first failure. Every check runs, so all invalid fields
        // show their errors at once, and only this flag decides whether registration starts.
        boolean proceed = true;
        // An empty first name sets its error and focus, but the checks after it still run.
        if (str.length() == 0) {
            FormBinding2 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // First name, last name and both password fields use the text_cannot_be_empty
            // resource, while phone and email set the literal "cannot be empty".
            binding.firstnameET.setError(activity.getString(R.string.text_cannot_be_empty));
            FormBinding2 focusBinding = activity.binding;
            if (focusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            focusBinding.firstnameET.requestFocus();
            proceed = false;
        }
        // Each check re-reads the value stored above rather than the field itself, so it validates
        // exactly what would be sent.
        String str2s = activity.lastname;
        if (str2s == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lastname");
            throw null;
        }
        if (str2s.length() == 0) {
            FormBinding2 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.lastnameET.setError(activity.getString(R.string.text_cannot_be_empty));
            FormBinding2 focusBinding = activity.binding;
            if (focusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            focusBinding.lastnameET.requestFocus();
            proceed = false;
        }
        String number = activity.phoneNo;
        if (number == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNo");
            throw null;
        }
        // An empty phone stops at this check, and only a non-empty phone goes on to the length
        // check.
        if (number.length() == 0) {
            FormBinding2 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.phoneET.setError("cannot be empty");
            FormBinding2 focusBinding = activity.binding;
            if (focusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            focusBinding.phoneET.requestFocus();
            proceed = false;
        } else {
            String phone = activity.phoneNo;
            if (phone == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneNo");
                throw null;
            }
            // The phone must be exactly 10 characters and only its length is checked. "9812345678"
            // passes, while "981234567" fails with "Enter phone number in format".
            if (phone.length() != 10) {
                FormBinding2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.phoneET.setError("Enter phone number in format");
                FormBinding2 focusBinding = activity.binding;
                if (focusBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                focusBinding.phoneET.requestFocus();
                proceed = false;
            }
        }
        String emailValue = activity.email;
        if (emailValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("email");
            throw null;
        }
        // An empty email stops here, and the pattern check runs only on non-empty text.
        if (emailValue.length() == 0) {
            FormBinding2 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.emailET.setError("cannot be empty");
            FormBinding2 focusBinding = activity.binding;
            if (focusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            focusBinding.emailET.requestFocus();
            proceed = false;
        } else {
            Pattern p = Patterns.EMAIL_ADDRESS;
            String emailToMatch = activity.email;
            if (emailToMatch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("email");
                throw null;
            }
            if (!p.matcher(emailToMatch).matches()) {
                FormBinding2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emailET.setError("Enter email in format");
                FormBinding2 focusBinding = activity.binding;
                if (focusBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                focusBinding.emailET.requestFocus();
                proceed = false;
            }
        }

        {
            String  s2 = activity.password;
            if (s2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("password");
                throw null;
            }
            // The password is only checked for being non-empty, and no length or content rule
            // applies.
            if (s2.length() == 0) {
                FormBinding2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.passwordET.setError(activity.getString(R.string.text_cannot_be_empty));
                FormBinding2 focusBinding = activity.binding;
                if (focusBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                focusBinding.passwordET.requestFocus();
                proceed = false;
            }
        }
        String repasswordValue = activity.repassword;
        if (repasswordValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repassword");
            throw null;
        }
        // An empty confirmation shows the empty-field error, and only a non-empty confirmation is
        // compared with the password.
        if (repasswordValue.length() == 0) {
            FormBinding2 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.repasswordET.setError(activity.getString(R.string.text_cannot_be_empty));
            FormBinding2 focusBinding = activity.binding;
            if (focusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            focusBinding.repasswordET.requestFocus();
            proceed = false;
        } else {
            String str2 = activity.repassword;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repassword");
                throw null;
            }
            String passwordValue = activity.password;
            if (passwordValue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("password");
                throw null;
            }
            // The comparison is exact and case-sensitive, so "Secret1" and "secret1" do not match
            // and fail with "Password does not match".
            if (!Intrinsics.areEqual(str2, passwordValue)) {
                FormBinding2 binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.repasswordET.setError("Password does not match");
                FormBinding2 focusBinding = activity.binding;
                if (focusBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                focusBinding.repasswordET.requestFocus();
                proceed = false;
            }
        }
        // Reached with proceed still true only when every check above passed.
        if (proceed) {
            LoadingDialogManager manager = LoadingDialogManager.INSTANCE;
            FragmentManager fm = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
            // The dialog is shown before the request, and SignupResponseObserver dismisses it when
            // a value arrives.
            LoadingDialogManager.showDialog(fm);
            // Reads the activity's lazily provided AuthViewModel, which performs the registration.
            AuthViewModel authViewModel = (AuthViewModel) activity.viewModelLazy.getValue();
            String firstname = activity.firstname;
            if (firstname == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firstname");
                throw null;
            }
            String lastname = activity.lastname;
            if (lastname == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lastname");
                throw null;
            }
            String email = activity.email;
            if (email == null) {
                Intrinsics.throwUninitializedPropertyAccessException("email");
                throw null;
            }
            String password = activity.password;
            if (password == null) {
                Intrinsics.throwUninitializedPropertyAccessException("password");
                throw null;
            }
            // Every value passed to register was stored at the top of this method and validated
            // above, so the phone here is 10 characters long.
            String phoneNumber = activity.phoneNo;
            if (phoneNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneNo");
                throw null;
            }
            // The form has no sex type, country type, city or address, so they are sent empty.
            authViewModel.register(firstname, lastname, "", email, password, "", phoneNumber, "0", "", "")
                .observe(activity, new SignupResponseObserver(activity));
        }
    }
}
