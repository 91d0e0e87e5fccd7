/*
 * Drives registration by mobile number from the sign-in screen's Sign Up button to the OTP and PIN
 * screen. The first test resends the OTP, then sets a PIN with the code the backend recorded for
 * the number and signs in with that PIN. The second test checks every refusal along the way: an
 * empty or short number, an already registered number, empty OTP and PIN fields, a PIN mismatch
 * and a wrong code. Each refusal must leave the user on the same screen.
 */
package com.ixnorix.merolagani.account;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.otp_pin.OTPandPinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1: registration by mobile number (RegisterPageForNepal), then the OTP and a PIN (OTPandPinActivity). */
@RunWith(RobolectricTestRunner.class)
public class RegisterByPhoneTest extends AccountHarness {

    /**
     * A number the backend does not know yet; 9841000001, used below, belongs to an existing
     * account and is refused.
     */
    private static final String NUMBER = "9812345678";

    /** The sign-in screen's "Sign Up" button leads to the registration by mobile number. */
    private Activity openRegistration() {
        Activity signin = openSignIn(openMain());
        click(signin.findViewById(R.id.btnsignup));
        return follow(signin);
    }

    private static Activity submitNumber(Activity register, String number) {
        type(register, R.id.phoneNumberET, number);
        click(register.findViewById(R.id.btnSubmitNumber));
        return register;
    }

    private static void submitPin(Activity otp, String code, String pin, String rePin) {
        type(otp, R.id.otpET, code);
        type(otp, R.id.pinET, pin);
        type(otp, R.id.rePinET, rePin);
        click(otp.findViewById(R.id.btnSubmitPin));
    }

    @Test
    public void registerResendTheOtpSetAPinAndSignInWithIt() {
        // A valid, unused number opens the OTP screen, which shows the number it was opened for.
        Activity otp = follow(submitNumber(openRegistration(), NUMBER));
        assertEquals(NUMBER, text(otp, R.id.mobileNumberET));
        click(otp.findViewById(R.id.btnResendOtp));
        waitForToast("A new OTP code has been sent to " + NUMBER + ".");

        // The same PIN in both fields, with the code the backend recorded for the latest sending,
        // including the resend.
        submitPin(otp, server.codeFor(NUMBER), "2468", "2468");
        waitForToast("Your PIN has been set. Please sign in.");
        // A successful PIN set starts the sign-in screen, where the number itself serves as the
        // user name.
        MainActivity main = signInWith(follow(otp), NUMBER, "2468");
        assertTrue(main.isLoggedIn());
        assertEquals(NUMBER, PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("mobileNumber", ""));
    }

    @Test
    public void theNumberAndThePinAreChecked() {
        Activity register = openRegistration();
        submitNumber(register, "");
        // The number field's empty error is a literal string, while the PIN fields below use the
        // text_cannot_be_empty resource.
        assertEquals("cannot be empty", error(register, R.id.phoneNumberET));
        submitNumber(register, "98123");
        assertEquals("Enter phone number in format", error(register, R.id.phoneNumberET));
        submitNumber(register, "9841000001");
        waitForToast("Mobile number 9841000001 is already registered. Please sign in.");
        // The refused number must start no activity, so the next submit is the only one that can
        // open the OTP screen.
        assertNull(shadowOf(register).peekNextStartedActivity());

        Activity otp = follow(submitNumber(register, NUMBER));
        assertTrue(otp instanceof OTPandPinActivity);
        // The refused number's reply is not handled again: one OTP screen opens.
        assertNull(shadowOf(register).peekNextStartedActivity());
        submitPin(otp, "", "", "");
        String empty = otp.getString(R.string.text_cannot_be_empty);
        assertEquals("cannot be empty", error(otp, R.id.otpET));
        assertEquals(empty, error(otp, R.id.pinET));
        assertEquals(empty, error(otp, R.id.rePinET));
        submitPin(otp, server.codeFor(NUMBER), "2468", "2469");
        assertEquals("Password does not match", error(otp, R.id.rePinET));

        // otherCode adds one modulo 10000 and keeps four digits, for example "0427" to "0428" and
        // "9999" to "0000", so the code is always wrong.
        submitPin(otp, otherCode(server.codeFor(NUMBER)), "2468", "2468");
        waitForToast("Invalid OTP code.");
        // A wrong code keeps the OTP screen open without starting sign-in.
        assertNull(shadowOf(otp).peekNextStartedActivity());
    }
}
