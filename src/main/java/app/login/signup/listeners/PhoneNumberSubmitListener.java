/*
 * Handles the submit click on RegisterPageForNepal. It copies the phone field into the activity's
 * userNumber and requires that value to be non-empty and exactly 10 characters long. When the
 * value passes, it shows the shared loading dialog and sends a registration-with-PIN request
 * through the apiService of RegistrationViewModel. The request carries the device's first
 * non-loopback IPv4 address, the Android secure ID, and a token and user ID taken from default
 * shared preferences. The reply comes back asynchronously through RegistrationCallback, which
 * publishes it on the view model's registrationResult.
 */
package app.login.signup.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import app.data.network.api.service.ApiService;
import app.portfolio.dialog.LoadingDialogManager;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.pin_code.PinCodeRequest;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signup.RegisterPageForNepal;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Objects;

public final class PhoneNumberSubmitListener implements View.OnClickListener {
    /**
     * The registration page that supplies the phoneNumber field, the userNumber value and the view
     * model, and that receives the stored number.
     */
    public final RegisterPageForNepal activity;

    public PhoneNumberSubmitListener(RegisterPageForNepal activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View other) {
        RegisterPageForNepal activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        EditText editText = activity.phoneNumber;
        // Holds the IPv4 address found further down. It stays null if no address is found or if
        // listing the interfaces fails, and in that case null is sent to the API.
        String str = null;
        // Each read of phoneNumber or userNumber is checked, and a value that was never set throws
        // UninitializedPropertyAccessException instead of carrying on.
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
            throw null;
        }
        // The text is stored untrimmed, so " 9812345678" counts as 11 characters and fails the
        // length check.
        activity.userNumber = editText.getText().toString();
        String str2 = activity.userNumber;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userNumber");
            throw null;
        }
        // Stays true only if the checks below all pass. A failing check sets an error on the field
        // and moves focus to it.
        boolean proceed = true;
        if (str2.length() == 0) {
            EditText editText2 = activity.phoneNumber;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                throw null;
            }
            editText2.setError("cannot be empty");
            EditText editText3 = activity.phoneNumber;
            if (editText3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                throw null;
            }
            editText3.requestFocus();
            proceed = false;
        } else {
            String phoneNo = activity.userNumber;
            if (phoneNo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userNumber");
                throw null;
            }
            // Length is the only format rule here, so "9812345678" passes and "981234567", with 9
            // characters, is rejected.
            if (phoneNo.length() != 10) {
                EditText editText5 = activity.phoneNumber;
                if (editText5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
                editText5.setError("Enter phone number in format");
                EditText editText6 = activity.phoneNumber;
                if (editText6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
                editText6.requestFocus();
                proceed = false;
            }
        }
        if (proceed) {
            LoadingDialogManager manager = LoadingDialogManager.INSTANCE;
            FragmentManager fm = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
            // The dialog is shown before the request so that it covers the wait. It stays open
            // until something that handles the reply dismisses it.
            LoadingDialogManager.showDialog(fm);
            // Reads the activity's lazily provided view model, whose apiService sends the request
            // and which RegistrationCallback updates with the reply.
            RegistrationViewModel vm = (RegistrationViewModel) activity.viewModelLazy.getValue();
            String phoneNumber = activity.userNumber;
            if (phoneNumber == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userNumber");
                throw null;
            }
            Objects.requireNonNull(vm);
            Intrinsics.checkNotNullParameter(phoneNumber, "mobileNumber");
            // The request carries only the mobile number, and its other two values are empty
            // strings.
            PinCodeRequest request = new PinCodeRequest(phoneNumber, "", "");
            ApiService apiService = vm.apiService;
            // Uses the first non-loopback IPv4 address of the device, if there is one
            try {
                Enumeration intf = NetworkInterface.getNetworkInterfaces();
                Intrinsics.checkNotNullExpressionValue(intf, "getNetworkInterfaces()");
                loop:
                while (intf.hasMoreElements()) {
                    NetworkInterface networkInterface = (NetworkInterface)intf.nextElement();
                    Intrinsics.checkNotNullExpressionValue(networkInterface, "en.nextElement()");
                    Enumeration streamIpAddress = networkInterface.getInetAddresses();
                    Intrinsics.checkNotNullExpressionValue(streamIpAddress, "intf.inetAddresses");
                    while (streamIpAddress.hasMoreElements()) {
                        InetAddress inetAddress = (InetAddress)streamIpAddress.nextElement();
                        Intrinsics.checkNotNullExpressionValue(inetAddress, "enumIpAddr.nextElement()");
                        InetAddress inetAddress2 = inetAddress;
                        if (inetAddress2.isLoopbackAddress()) continue;
                        if (inetAddress2 instanceof Inet4Address) {
                            str = inetAddress2.getHostAddress();
                            break loop;
                        }
                    }
                }
            }
            catch (SocketException e2) {
                // A failure while listing interfaces is only logged, and the request is still sent
                // with a null address.
                e2.printStackTrace();
            }
            SharedPreferences tokenPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
            Intrinsics.checkNotNullExpressionValue(tokenPreferences, "getDefaultSharedPreferences(MyApplication.context)");
            // If the preferences are missing, the token falls back to an empty string and the user
            // ID to 0, and the request is sent anyway.
            String token = tokenPreferences.getString("token", "");
            SharedPreferences userPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
            Intrinsics.checkNotNullExpressionValue(userPreferences, "getDefaultSharedPreferences(MyApplication.context)");
            int userId = userPreferences.getInt("userID", 0);
            // Queues the call without blocking, and RegistrationCallback later receives either the
            // response or the failure.
            apiService.registerUserWithPin(str, Settings.Secure.getString(MyApplication.application.getContentResolver(), "android_id"), token, userId, request).enqueue(new RegistrationCallback(vm));
        }
    }
}
