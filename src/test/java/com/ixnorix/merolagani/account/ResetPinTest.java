/*
 * Uses the sign-in screen's Forgot PIN dialog, reached through SigninActivity.alertDialog, to
 * reset the PIN of an existing account. requestCode submits the e-mail address and waits both for
 * the hidden code fields to appear and for the toast naming the account's mobile number. The first
 * test sets a new PIN after an empty address and a mismatched PIN are refused, then signs in with
 * it. The second test cancels, reopens and sends a wrong code, and the old PIN of 1234 still signs
 * in.
 */
package com.ixnorix.merolagani.account;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The sign-in screen's "Forgot PIN" dialog: a code for the account, then a new PIN. */
@RunWith(RobolectricTestRunner.class)
public class ResetPinTest extends AccountHarness {

    /**
     * The address of the account with user id 1001, whose reset code goes to 9841000001.
     */
    private static final String EMAIL = "sita.sharma@example.com";

    private static void fill(AlertDialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** Opens the dialog, asks for a code for the e-mail address and waits for the code fields. */
    private static AlertDialog requestCode(SigninActivity signin) {
        click(signin.findViewById(R.id.btnforgot));
        AlertDialog dialog = signin.alertDialog;
        fill(dialog, R.id.reset_emailET, EMAIL);
        click(dialog.findViewById(R.id.btnResetSubmit));
        // The code fields stay hidden until the backend accepts the address, so filling them
        // earlier would be lost.
        waitFor("the code fields", () -> dialog.findViewById(R.id.rp_constraintLayout).getVisibility() == View.VISIBLE);
        waitForToast("A reset code has been sent to 9841000001.");
        return dialog;
    }

    @Test
    public void resetThePinWithTheSentCodeThenSignInWithIt() {
        SigninActivity signin = (SigninActivity) openSignIn(openMain());
        click(signin.findViewById(R.id.btnforgot));
        // Submitting without an address is refused on the device, with the error on the address
        // field.
        click(signin.alertDialog.findViewById(R.id.btnResetSubmit));
        assertEquals(signin.getString(R.string.text_cannot_be_empty), error(signin.alertDialog.findViewById(R.id.reset_emailET)));
        // Cancel closes the dialog, so requestCode starts from a new click on Forgot PIN.
        click(signin.alertDialog.findViewById(R.id.btnResetCancel));

        AlertDialog dialog = requestCode(signin);
        fill(dialog, R.id.ds_otpCode, server.codeFor(EMAIL));
        fill(dialog, R.id.ds_pinCode, "5678");
        fill(dialog, R.id.ds_verifyPinCode, "8765");
        click(dialog.findViewById(R.id.btnResetSubmit));
        // A mismatched PIN is caught before any request, and the dialog stays open.
        assertEquals(signin.getString(R.string.pass_not_match), error(dialog.findViewById(R.id.ds_verifyPinCode)));

        fill(dialog, R.id.ds_verifyPinCode, "5678");
        click(dialog.findViewById(R.id.btnResetSubmit));
        waitForToast("Your PIN has been set. Please sign in.");
        assertFalse(dialog.isShowing());

        signInWith(signin, EMAIL, "5678");
        // Signing in with the new PIN stores the same account's id, 1001.
        assertEquals(1001, storedUserId());
    }

    @Test
    public void aReopenedDialogAsksForANewCodeAndAWrongCodeLeavesThePin() {
        SigninActivity signin = (SigninActivity) openSignIn(openMain());
        click(requestCode(signin).findViewById(R.id.btnResetCancel));

        AlertDialog dialog = requestCode(signin);
        // A reopened dialog starts without the earlier errors and needs a new code.
        assertNull(error(dialog.findViewById(R.id.ds_pinCode)));
        fill(dialog, R.id.ds_otpCode, otherCode(server.codeFor(EMAIL)));
        fill(dialog, R.id.ds_pinCode, "5678");
        fill(dialog, R.id.ds_verifyPinCode, "5678");
        click(dialog.findViewById(R.id.btnResetSubmit));
        waitForToast("Invalid OTP code.");

        // The wrong code left the PIN unchanged, so the old PIN still signs in.
        signInWith(signin, EMAIL, "1234");
        assertEquals(1001, storedUserId());
    }
}
