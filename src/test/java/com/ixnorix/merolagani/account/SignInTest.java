/*
 * Covers sign-in from the drawer header: an e-mail and PIN sign-in, the empty-field and wrong-PIN
 * refusals, and skip. Social sign-in is faked by handing the sign-in screen the result a Google or
 * Facebook screen would return. Each successful path goes through the splash to the main screen,
 * checked by the stored user id and the stored "socialStatus". A value of 0 for userID, the
 * default when the key is absent, marks a user who was never signed in.
 */
package com.ixnorix.merolagani.account;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.navigation.NavigationView;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in from the drawer header, its field checks, skip, and the Google and Facebook sign-ins (again after a log-out). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AccountHarness {

    @Test
    public void signInStoresUserAndShowsName() {
        MainActivity main = signIn(openMain());
        // A successful sign-in stores the backend's user id, 1001 for this account.
        assertEquals(1001, storedUserId());
        assertTrue(main.isLoggedIn());
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        // The header shows first and last name together once signed in.
        assertEquals("Sita Sharma", ((TextView) header.findViewById(R.id.nav_header_name)).getText().toString());
        // She has an e-mail address, so the dashboard does not ask for one.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UpdateEmailDialog"));
    }

    @Test
    public void emptyFieldsAndWrongPinKeepTheUserOut() {
        Activity signin = openSignIn(openMain());
        // Both fields are checked on the device, so no request is sent and both errors appear at
        // once.
        click(signin.findViewById(R.id.btnlogin));
        String empty = signin.getString(R.string.text_cannot_be_empty);
        assertEquals(empty, error(signin, R.id.emailET));
        assertEquals(empty, error(signin, R.id.passwordET));

        type(signin, R.id.emailET, "sita.sharma@example.com");
        type(signin, R.id.passwordET, "9999");
        click(signin.findViewById(R.id.btnlogin));
        // The backend refuses the PIN, and the screen stays without starting an activity or
        // storing a user id.
        waitForToast("Wrong username/password combination.");
        assertNull(shadowOf(signin).peekNextStartedActivity());
        assertEquals(0, storedUserId());
    }

    @Test
    public void skipOpensTheMainScreenSignedOut() {
        Activity signin = openSignIn(openMain());
        click(signin.findViewById(R.id.btnskip));
        // Skip opens the main screen and finishes sign-in without storing a user.
        Intent next = shadowOf(signin).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(signin.isFinishing());
        assertEquals(0, storedUserId());
    }

    @Test
    public void socialButtonsStartTheirServicesAndAnUnansweredSignInChangesNothing() {
        Activity signin = openSignIn(openMain());
        ShadowActivity shadow = shadowOf(signin);
        // The count before the taps lets the test prove that neither cancelled sign-in shows a
        // toast.
        int toasts = ShadowToast.shownToastCount();

        // The Google button is a frame around the button a user taps.
        click(((ViewGroup) signin.findViewById(R.id.google_sign_in_button)).getChildAt(0));
        assertEquals(View.VISIBLE, signin.findViewById(R.id.googleProgressBar).getVisibility());
        ShadowActivity.IntentForResult google = shadow.getNextStartedActivityForResult();
        // 234 is the request code the app passes to the Google sign-in screen; a result is only
        // matched to that request by this code.
        assertEquals(234, google.requestCode);
        // A cancelled result with no data must change nothing.
        shadow.receiveResult(google.intent, Activity.RESULT_CANCELED, null);

        click(signin.findViewById(R.id.facebook_login_button));
        ShadowActivity.IntentForResult facebook = shadow.getNextStartedActivityForResult();
        // The Facebook button starts the SDK's own activity, which is cancelled the same way.
        assertEquals("com.facebook.FacebookActivity", facebook.intent.getComponent().getClassName());
        shadow.receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);

        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(signin.isFinishing());
        assertEquals(0, storedUserId());
    }

    @Test
    public void anUnknownGoogleAccountIsRegisteredThenSignedIn() {
        Activity signin = openSignIn(openMain());
        click(((ViewGroup) signin.findViewById(R.id.google_sign_in_button)).getChildAt(0));
        Intent google = shadowOf(signin).getNextStartedActivity();
        // What the Google sign-in screen hands back for the account the user picked.
        Intent picked = new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account("gita.rai@example.com", "com.google")))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // Hands back an account the backend does not know, so the app registers it before signing
        // in.
        shadowOf(signin).receiveResult(google, Activity.RESULT_OK, picked);

        // The first follow goes from sign-in to the splash, and the second from the splash to the
        // main screen.
        MainActivity main = (MainActivity) follow(follow(signin));
        assertTrue(main.isLoggedIn());
        assertEquals("gita.rai@example.com", PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("userEmail", ""));
        // "2" marks a Google sign-in, while the Facebook tests below expect "1".
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("socialStatus", ""));
    }

    @Test
    public void aFacebookSignInSignsTheUserIn() throws Exception {
        MainActivity main = signInWithFacebook(openSignIn(openMain()), "fb-token-sita", "10001");
        assertTrue(main.isLoggedIn());
        assertEquals(1001, storedUserId());
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("socialStatus", ""));
    }

    @Test
    public void afterAFacebookUserLogsOutAnUnknownOneIsRegisteredThenSignedIn() throws Exception {
        MainActivity first = signInWithFacebook(openSignIn(openMain()), "fb-token-sita", "10001");
        // Logging out restarts through the splash to the sign-in screen, hence the two follows.
        openDrawerItem(first, R.id.nav_logout);
        Activity signin = follow(follow(first));
        // The sign-in screen ends the Facebook login that the app's log-out left behind.
        waitFor("the end of the last Facebook login", () -> AccessToken.getCurrentAccessToken() == null);
        MainActivity main = signInWithFacebook(signin, "fb-token-hari", "10002");
        assertTrue(main.isLoggedIn());
        // The second token belongs to an account the backend does not know, which is registered
        // and signed in with its own address.
        assertEquals("hari.karki@example.com", PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("userEmail", ""));
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("socialStatus", ""));
    }
}
