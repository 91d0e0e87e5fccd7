/*
 * Signs in through the harness and opens the profile, which is a fragment placed in content_main
 * by clicking the drawer header, not a separate activity. The first test edits the city, rejects
 * an empty mobile number, then verifies a new number with the code the backend recorded. It
 * reopens the profile to check that both changes were kept. The second test signs in through
 * Facebook, which shows the delete icon. Cancelling the deletion dialog keeps the session, while
 * confirming it clears the stored session and restarts through the splash to sign-in.
 */
package com.ixnorix.merolagani.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.goodiebag.pinview.Pinview;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.activation.PhoneActivitionToken;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;

import app.profile.account.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The profile opened from the drawer header, its edit and mobile change, and the deletion request. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AccountHarness {

    /** Opens the profile from the drawer header and waits for the user's details. */
    private static ProfileFragment openProfile(MainActivity main) {
        clickDrawerHeader(main);
        // The header click swaps the profile into content_main on the same activity, so it is
        // looked up there instead of followed.
        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_main);
        // The fields are filled only when the backend answers, so the test waits until the name
        // field is non-empty before reading any field.
        waitFor("the profile details", () -> profile.binding.nameInput.getText().length() > 0);
        return profile;
    }

    private static String field(ProfileFragment profile, int id) {
        return ((TextView) profile.requireView().findViewById(id)).getText().toString();
    }

    private static void edit(ProfileFragment profile, int id, String text) {
        ((TextView) profile.requireView().findViewById(id)).setText(text);
    }

    @Test
    public void editTheProfileThenChangeAndVerifyTheMobileNumber() {
        MainActivity main = signIn(openMain());
        ProfileFragment profile = openProfile(main);
        assertEquals("Sita", field(profile, R.id.fp_firstName));
        assertEquals("sita.sharma@example.com", field(profile, R.id.fp_email));
        assertEquals("9841000001", field(profile, R.id.fp_mobileNumber));
        assertEquals("Kathmandu", field(profile, R.id.fp_city));
        // The account here signed in with e-mail and PIN, so the delete icon stays hidden; the
        // second test shows it for a Facebook sign-in.
        assertEquals(View.GONE, profile.requireView().findViewById(R.id.delete_account).getVisibility());

        View button = profile.requireView().findViewById(R.id.fp_btnedit);
        // The same button is clicked in pairs: the first click enters edit mode and the second
        // saves what was typed.
        click(button);
        edit(profile, R.id.fp_city, "Lalitpur");
        click(button);
        waitForToast("success");

        click(button);
        edit(profile, R.id.fp_mobileNumber, "");
        click(button);
        // An empty number is refused on the device with a field error, and the button still reads
        // Save, so edit mode is kept for the retry.
        assertEquals(main.getString(R.string.text_cannot_be_empty), error(profile.requireView().findViewById(R.id.fp_mobileNumber)));
        assertEquals("Save", ((TextView) button).getText().toString());
        edit(profile, R.id.fp_mobileNumber, "9812000000");
        click(button);
        // A changed number is not saved directly: the app leaves the main activity for the
        // verification screen.
        Activity verify = follow(main);
        assertTrue(verify instanceof PhoneActivitionToken);
        ((Pinview) verify.findViewById(R.id.pinView)).setText(server.codeFor("9812000000"));
        // Typing the right code into the pin view is enough to send it, so no button is clicked
        // before waiting for the toast.
        waitForToast("Mobile number 9812000000 verified successfully.");
        assertTrue(verify.isFinishing());

        // A fresh openProfile reloads the details from the backend, which proves both the city
        // edit and the verified number were kept.
        ProfileFragment reopened = openProfile(main);
        assertEquals("9812000000", field(reopened, R.id.fp_mobileNumber));
        assertEquals("Lalitpur", field(reopened, R.id.fp_city));
    }

    @Test
    public void anAccountDeletionRequestSignsOutAndOpensSignIn() throws Exception {
        // The delete icon is for users signed in through Facebook.
        MainActivity main = signInWithFacebook(openSignIn(openMain()), "fb-token-sita", "10001");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
        View delete = openProfile(main).requireView().findViewById(R.id.delete_account);
        assertEquals(View.VISIBLE, delete.getVisibility());

        click(delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog without a request, so the user is still signed
        // in.
        click(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertTrue(main.isLoggedIn());

        click(delete);
        dialog = ShadowDialog.getLatestDialog();
        // The message is compared verbatim, including its leading space and the line break.
        assertEquals(" Are you sure request account delete ?\nYour account will be deleted after few days?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming signs out at once: the session keys are removed and the main activity
        // finishes itself.
        assertFalse(main.isLoggedIn());
        assertFalse(preferences.contains("userEmail"));
        assertFalse(preferences.contains("sessionToken"));
        assertTrue(main.isFinishing());

        Activity splash = follow(main);
        // The splash is started with fragment=login, which sends it on to the sign-in screen.
        assertEquals("login", splash.getIntent().getStringExtra("fragment"));
        assertTrue(follow(splash) instanceof SigninActivity);
    }
}
