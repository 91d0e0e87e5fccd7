/*
 * Drives e-mail sign-up end to end under Robolectric. openSignup walks from the sign-in screen
 * through registration to the e-mail form, and submit fills all six fields and presses the button.
 * Each test then follows the started activities into PhoneActivitionToken and on to MainActivity.
 * The code to enter comes from server.codeFor, looked up by number, so the number passed to submit
 * must be the one queried. storedEmail reads the default shared preferences after verification to
 * show which address the signed-in account kept.
 */
package com.ixnorix.merolagani.account;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import com.goodiebag.pinview.Pinview;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.activation.PhoneActivitionToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C2: sign-up by e-mail (SignupActivity), then the mobile number's code (PhoneActivitionToken). */
@RunWith(RobolectricTestRunner.class)
public class SignupTest extends AccountHarness {

    /**
     * Both values also appear inside the expected toast texts and the preference check, so
     * changing one changes what those assertions expect.
     */
    private static final String EMAIL = "hari.karki@example.com";
    private static final String NUMBER = "9819876543";

    /** Sign-in screen → "Sign Up" (registration by number) → "Sign Up with e-mail". */
    private Activity openSignup() {
        // Each follow takes the activity started by the screen before it, so the clicks have to
        // run in this order: sign-in, then the registration screen's e-mail button.
        Activity signin = openSignIn(openMain());
        click(signin.findViewById(R.id.btnsignup));
        Activity register = follow(signin);
        click(register.findViewById(R.id.btnSignup));
        return follow(register);
    }

    /**
     * All six fields are typed on every call, so a later submit on the same activity sets each
     * field again rather than keeping earlier values.
     */
    private static void submit(Activity signup, String first, String last, String phone, String email, String password, String repeat) {
        type(signup, R.id.firstnameET, first);
        type(signup, R.id.lastnameET, last);
        type(signup, R.id.phoneET, phone);
        type(signup, R.id.emailET, email);
        type(signup, R.id.passwordET, password);
        type(signup, R.id.repasswordET, repeat);
        click(signup.findViewById(R.id.btnSignup));
    }

    /**
     * No button is pressed after this, so the verification screen has to react to the entered text
     * alone; both correct and wrong codes go through here.
     */
    private static void enterCode(Activity verify, String code) {
        ((Pinview) verify.findViewById(R.id.pinView)).setText(code);
    }

    /**
     * The "" default means a missing key yields an empty string, and the assertEquals against
     * EMAIL then fails with a readable mismatch.
     */
    private static String storedEmail() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("userEmail", "");
    }

    @Test
    public void signUpResendTheCodeVerifyAndBeSignedIn() {
        Activity signup = openSignup();
        submit(signup, "Hari", "Karki", NUMBER, EMAIL, "abcd", "abcd");
        Activity verify = follow(signup);
        assertTrue(verify instanceof PhoneActivitionToken);
        // The resend toast names the number the code went to, so it must match NUMBER from the
        // form.
        click(verify.findViewById(R.id.btnResendCode));
        waitForToast("A verification code has been sent to " + NUMBER + ".");

        // otherCode supplies a code that differs from the server's, to get the refusal before the
        // real code is tried.
        String code = server.codeFor(NUMBER);
        enterCode(verify, otherCode(code));
        waitForToast("Invalid verification code.");
        // Each reply is handled once: entering the next code shows nothing from the last one.
        int toasts = ShadowToast.shownToastCount();
        enterCode(verify, code);
        // The count is read right after setText and before any wait, so a second toast from the
        // earlier invalid-code reply would show up as a higher count.
        assertEquals(toasts, ShadowToast.shownToastCount());
        waitForToast("Mobile number " + NUMBER + " verified successfully.");

        // Verification starts one intermediate screen, and that screen starts MainActivity, hence
        // the two follows before the cast.
        MainActivity main = (MainActivity) follow(follow(verify));
        assertTrue(main.isLoggedIn());
        assertEquals(EMAIL, storedEmail());
        // A null here means verify started nothing beyond the activity already followed.
        assertNull(shadowOf(verify).peekNextStartedActivity());
    }

    @Test
    public void signingInBeforeVerifyingLeadsToTheVerification() {
        Activity signup = openSignup();
        submit(signup, "Hari", "Karki", NUMBER, EMAIL, "abcd", "abcd");
        // Closing the verification screen leaves the account registered but unverified, which is
        // the state this test needs before signing in.
        follow(signup).finish();
        click(signup.findViewById(R.id.btnSignin));
        Activity signin = follow(signup);
        type(signin, R.id.emailET, EMAIL);
        type(signin, R.id.passwordET, "abcd");
        click(signin.findViewById(R.id.btnlogin));

        // Signing in with the unverified account's e-mail and password must lead straight to
        // PhoneActivitionToken instead of the dashboard.
        Activity verify = follow(signin);
        assertTrue(verify instanceof PhoneActivitionToken);
        enterCode(verify, server.codeFor(NUMBER));
        waitForToast("Mobile number " + NUMBER + " verified successfully.");
        MainActivity main = (MainActivity) follow(follow(verify));
        assertTrue(main.isLoggedIn());
        assertEquals(EMAIL, storedEmail());
    }

    @Test
    public void theFormIsCheckedAndTheServerRefusesANumberThatIsNotOne() {
        Activity signup = openSignup();
        // With every field empty, the name and password fields show the string resource, while
        // phone and e-mail show a literal "cannot be empty".
        submit(signup, "", "", "", "", "", "");
        String empty = signup.getString(R.string.text_cannot_be_empty);
        assertEquals(empty, error(signup, R.id.firstnameET));
        assertEquals(empty, error(signup, R.id.lastnameET));
        assertEquals("cannot be empty", error(signup, R.id.phoneET));
        assertEquals("cannot be empty", error(signup, R.id.emailET));
        assertEquals(empty, error(signup, R.id.passwordET));
        assertEquals(empty, error(signup, R.id.repasswordET));

        // Each value breaks one rule: a five-digit phone, an e-mail with no domain, and a repeat
        // that differs in its last letter (abcd vs abce).
        submit(signup, "Hari", "Karki", "98198", "hari", "abcd", "abce");
        assertEquals("Enter phone number in format", error(signup, R.id.phoneET));
        assertEquals("Enter email in format", error(signup, R.id.emailET));
        assertEquals("Password does not match", error(signup, R.id.repasswordET));

        // The form takes any ten characters; the server wants a number.
        submit(signup, "Hari", "Karki", "98abc12345", EMAIL, "abcd", "abcd");
        // The refusal comes back as a toast, and the sign-up screen starts no activity.
        waitForToast("Invalid mobile number: 98abc12345. Enter a 10 digit number starting with 9.");
        assertNull(shadowOf(signup).peekNextStartedActivity());
    }
}
