/*
 * Handles the sign-in submit click in one of two modes, chosen by the activity's hasError flag. In
 * reset mode it checks the OTP, new PIN and confirmation, then shows a loading dialog and observes
 * the view model's verifyPinCode result with SigninResponseObserver. Otherwise it trims the e-mail
 * or mobile field and checks that it is a number or an e-mail address. It then collects the
 * device's first IPv4 address, android_id, stored token and user ID, and sends resetEmailPassword
 * through the view model's ApiService. The result is observed through resetEmailResult with
 * ResetEmailObserver.
 */
package app.auth.viewmodel;

import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.pin_code.PinCodeRequest;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;

import app.data.network.api.service.ApiService;
import app.portfolio.dialog.LoadingDialogManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.regex.Pattern;

public final class SigninSubmitListener implements View.OnClickListener {
  public final SigninActivity activity;

  @Override
  public final void onClick(View view) {
    SigninActivity signinActivity = this.activity;
    boolean ok = true;
    // SigninCancelListener sets hasError back to false, so this flag decides which step the same
    // button runs.
    if(signinActivity.hasError) {
      // Reset step: OTP, new PIN and its confirmation are checked after trimming
      if (signinActivity.otpCodeInput.getText().toString().trim().length() == 0) {
        signinActivity.otpCodeInput.setError("cannot be empty");
        ok = false;
      } else if (signinActivity.pinCodeInput.getText().toString().trim().length() == 0) {
        signinActivity.pinCodeInput.setError("cannot be empty");
        ok = false;
      } else if (signinActivity.verifyPinCodeInput.getText().toString().trim().length() == 0) {
        signinActivity.verifyPinCodeInput.setError("cannot be empty");
        ok = false;
      } else {
        String pinCode = signinActivity.pinCodeInput.getText().toString().trim();
        String verifyPinCode = signinActivity.verifyPinCodeInput.getText().toString().trim();
        // Reached only when all three fields are non-empty; both PINs are trimmed first, so "1234
        // " matches "1234".
        if (!(pinCode).equals(verifyPinCode)) {
          Toast.makeText(signinActivity, "Pin does not match", Toast.LENGTH_SHORT).show();
          ok = false;
        }
      }

      // ok is still true only if every check passed; on failure no request is sent and the field
      // errors or toast stay visible.
      if (ok) {
        // The confirmation field is used only for the comparison above; the request carries the
        // trimmed reset e-mail, OTP and new PIN.
        PinCodeRequest pinCodeRequest = new PinCodeRequest(signinActivity.resetEmailInput.getText().toString().trim(), signinActivity.otpCodeInput.getText().toString().trim(), signinActivity.pinCodeInput.getText().toString().trim());
        FragmentManager fragmentManager = signinActivity.getSupportFragmentManager();
        LoadingDialogManager.showDialog(fragmentManager);
        // Each valid click attaches another SigninResponseObserver, bound to the activity's
        // lifecycle.
        signinActivity.viewModelLazy.getValue().verifyPinCode(pinCodeRequest).observe(signinActivity, new SigninResponseObserver(signinActivity));
      }
    } else {
      String input = signinActivity.resetEmailInput.getText().toString();
      // strips characters <= ' ' from both ends
      int start = 0;
      int end = input.length() - 1;
      boolean match2 = false;
      boolean match;
      // Advances start past blanks until it finds a non-blank, then trims blanks from end; "  ab "
      // gives start 2, end 3, so "ab". An all-blank input leaves start at end + 1.
      while (start <= end) {
        int index = !match2 ? start : end;
        match = (input.charAt(index) <= ' ');
        if (!match2) {
          if (!match) {
            match2 = true;
          } else {
            start++;
          }
        } else if (!match) {
          break;
        } else {
          end--;
        }
      }

      // An all-blank or empty input yields "" here.
      String mobileOrEmail = input.subSequence(start, (end + 1)).toString();
      if((mobileOrEmail.length() == 0)) {
        EditText emailInput = signinActivity.resetEmailInput;
        emailInput.setError("cannot be empty");
        ok = false;
      }
      else {
          // Accepts an optional minus sign, digits and an optional decimal part, so "9800000000"
          // passes but "+977 98" does not.
          Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");
          // accepts either a numeric mobile number or an e-mail address
          if(!pattern.matcher(mobileOrEmail).matches() && !Patterns.EMAIL_ADDRESS.matcher(mobileOrEmail).matches()) {
            signinActivity.resetEmailInput.setError("Invalid Email address or Mobile number");
            ok = false;
          }
        }

      if (ok) {
        FragmentManager fragmentManager = signinActivity.getSupportFragmentManager();
        LoadingDialogManager.showDialog(fragmentManager);
        AuthViewModel viewModel2 = signinActivity.viewModelLazy.getValue();
        String email = mobileOrEmail;
        // Stays null when no non-loopback IPv4 address is found or the lookup throws, and is sent
        // as null.
        String interfaceStr = null;
        ApiService apiService = viewModel2.apiService;
        // first non-loopback IPv4 address of the device
        try {
          Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
          outerloop: while(en.hasMoreElements()) {
            NetworkInterface intf = en.nextElement();
            Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
            while(enumIpAddr.hasMoreElements()) {
              InetAddress inetAddress = enumIpAddr.nextElement();
              if(!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                interfaceStr = inetAddress.getHostAddress();
                // The labelled break leaves both loops at the first match.
                break outerloop;
              }
            }
          }
        } catch (SocketException e) {
          e.printStackTrace();
        }
        String android_id = Settings.Secure.getString(MyApplication.context.getContentResolver(), "android_id");
        // Falls back to "" for the token and 0 for userID when nothing is stored.
        String token = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("token", "");
        int userid = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0);
        // The callback gets the view model, whose resetEmailResult is observed just below.
        apiService.resetEmailPassword(interfaceStr, android_id, token, userid, email).enqueue(new ResetEmailCallback(viewModel2));

        // Removing earlier observers first keeps one ResetEmailObserver on this activity, so
        // repeated clicks don't handle a result several times.
        viewModel2.resetEmailResult.removeObservers(signinActivity);
        viewModel2.resetEmailResult.observe(signinActivity, new ResetEmailObserver(signinActivity));
      }
    }
  }

  public SigninSubmitListener(final SigninActivity signinActivity) {
    super();
    this.activity = signinActivity;
  }
}
