/*
 * Requests a new OTP for the phone number typed into the form. It builds a PinCodeRequest from the
 * trimmed number with an empty OTP and PIN. It then gathers the device's first non-loopback IPv4
 * address, its Android ID, and the stored token and user ID, and sends them through the view
 * model's ApiService resendOtpCode call. RegistrationCallback writes the result into the view
 * model's responseData, and RegistrationMessageObserver turns that into a toast.
 */
package app.login.otp;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import app.ui.binding.InputFormBinding;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.pin_code.PinCodeRequest;
import com.ixnorix.merolagani.acl.mvvm.model.user_registraion.UserRegistrationResponse;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.otp_pin.OTPandPinActivity;

import app.data.network.api.service.ApiService;

import kotlin.jvm.internal.Intrinsics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Objects;

public final class RegisterClickListener implements View.OnClickListener {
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

        String obj = kotlin.text.StringsKt.trim(String.valueOf(inputFormBinding.phoneInput.getText())).toString();
        final PinCodeRequest pinCodeRequest = new PinCodeRequest(obj, "", "");
        OtpPinViewModel otpPinViewModel = (OtpPinViewModel) activity.otpViewModel.getValue();

        Objects.requireNonNull(otpPinViewModel);

        Intrinsics.checkNotNullParameter(pinCodeRequest, "pinCodeRequest");
        ApiService apiService = otpPinViewModel.apiService;

        // Stays null when no interface has a non-loopback IPv4 address or when listing interfaces
        // throws SocketException; the request is still sent with that null value.
        String ip = null;

        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            search:
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                     enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        // the first non-loopback IPv4 address is used
                        ip = inetAddress.getHostAddress();
                        // The labeled break leaves both loops at once, so no later address or
                        // interface is inspected.
                        break search;
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        String androidId = Settings.Secure.getString(MyApplication.application.getContentResolver(), Settings.Secure.ANDROID_ID);
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
        // When nothing has been stored, the defaults apply: an empty token and a user ID of 0.
        String token = sharedPrefs.getString("token", "");
        int userId = sharedPrefs.getInt("userID", 0);

        retrofit2.Call<UserRegistrationResponse> resendOtpCode = apiService.resendOtpCode(ip, androidId, token, userId, pinCodeRequest);

        resendOtpCode.enqueue(new RegistrationCallback(otpPinViewModel));
        // Registered right after the call is queued; the response comes back asynchronously
        // through RegistrationCallback, so the observer is in place before responseData changes.
        otpPinViewModel.responseData.observe(activity, RegistrationMessageObserver.INSTANCE);

    }

    public RegisterClickListener(OTPandPinActivity pinActivity) {

        this.activity = pinActivity;
    }
}
