/*
 * Launches the launcher activity through the shared harness and follows the one activity it starts
 * next. With no extras, the splash must store a non-empty "token" in the default shared
 * preferences, open the main screen and finish itself. With a "fragment" extra of "login", it must
 * open the sign-in screen instead.
 */
package com.ixnorix.merolagani;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The splash gets its security token from the backend, then hands over. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest extends AppHarness {

    @Test
    public void splashStoresTokenAndOpensMainScreen() {
        Activity splash = launch(null);
        Activity next = follow(splash);
        assertTrue(next instanceof MainActivity);
        assertTrue(splash.isFinishing());
        // The "" default makes a missing token fail the isEmpty check below.
        String token = PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getString("token", "");
        assertFalse(token.isEmpty());
    }

    @Test
    public void splashAskedForLoginOpensSignIn() {
        Intent intent = new Intent();
        intent.putExtra("fragment", "login");
        Activity next = follow(launch(intent));
        assertEquals(SigninActivity.class, next.getClass());
    }
}
