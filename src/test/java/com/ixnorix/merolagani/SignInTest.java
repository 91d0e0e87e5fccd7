package com.ixnorix.merolagani;

import androidx.preference.PreferenceManager;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B13: signing in from the drawer header stores the user and reopens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppHarness {

    @Test
    public void signInStoresUserAndShowsName() {
        MainActivity main = signIn(openMain());
        assertEquals(1001, PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0));
        assertTrue(main.isLoggedIn());
        android.view.View header = ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Sita Sharma", ((android.widget.TextView) header.findViewById(R.id.nav_header_name)).getText().toString());
    }
}
