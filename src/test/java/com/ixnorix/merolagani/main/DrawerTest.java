/*
 * Robolectric tests of the drawer's own parts. The header shows the guest or the signed-in user,
 * and its button opens sign-in or the profile. The language switch stores the news language and
 * changes which featured news is listed first. Log out finishes the main screen, removes the
 * user's preference keys while keeping "token", and starts the splash screen with the task
 * cleared, which leads to sign-in. Preferences are read from the application's default
 * SharedPreferences.
 */
package com.ixnorix.merolagani.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.splash.SplashscreenActivity;

import app.news.feature.ui.NewsFragment;
import app.profile.account.ProfileFragment;
import app.ui.adapter.FeatureNewsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The drawer's own parts: the header (B10), the language switch (B09) and log out (B12). */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends MainHarness {

    private static View header(MainActivity main) {
        // Looked up again on each call, so a header that was rebuilt after sign-in is the one
        // checked.
        return ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
    }

    /** A tap on the switch flips it (a switch has no click listener of its own). */
    private static void toggle(SwitchCompat view) {
        // performClick flips the checked state, and idling the main looper then runs the work the
        // change posted before the test asserts.
        view.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Waits for the news page to list the featured news with this title first. */
    private static void waitForNews(MainActivity main, String title) {
        waitFor("the featured news \"" + title + "\"", () -> {
            // Not ready until the content area holds a NewsFragment whose view exists.
            if (!(content(main) instanceof NewsFragment) || content(main).getView() == null) {
                return false;
            }
            RecyclerView list = content(main).getView().findViewById(R.id.recyclerView);
            // Compares only the first featured item's title, so the wait ends once the list has
            // reloaded in the new language.
            return list != null && list.getAdapter() instanceof FeatureNewsAdapter
                    && title.equals(((FeatureNewsAdapter) list.getAdapter()).items.get(0).getNewsTitle());
        });
    }

    @Test
    public void headerOffersSignInThenTheProfile() {
        MainActivity guest = openMain();
        assertEquals("Guest", ((TextView) header(guest).findViewById(R.id.nav_header_name)).getText().toString());
        Button signIn = header(guest).findViewById(R.id.nav_header_button);
        assertEquals("Sign in", signIn.getText().toString());
        click(signIn);
        // The guest's button starts the sign-in screen.
        assertEquals(SigninActivity.class.getName(), waitForStart().getComponent().getClassName());

        // A new main screen opened and signed in, so the header reflects the user.
        MainActivity main = signIn(openMain());
        assertEquals("Sita Sharma", ((TextView) header(main).findViewById(R.id.nav_header_name)).getText().toString());
        Button profile = header(main).findViewById(R.id.nav_header_button);
        assertEquals("Profile", profile.getText().toString());
        click(profile);
        waitForContent(main, ProfileFragment.class);
        main.onBackPressed();
        // Tapping the header itself, not only its button, also opens the profile.
        click(header(main));
        waitForContent(main, ProfileFragment.class);
        waitForText(main, "sita.sharma@example.com");
    }

    @Test
    public void languageSwitchChoosesTheNewsLanguage() {
        MainActivity main = openMain();
        // The item with id nav_nepali carries the switch as its action view; checked means
        // English, and the item's title names the current language.
        MenuItem language = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_nepali);
        SwitchCompat english = (SwitchCompat) language.getActionView();
        assertTrue(english.isChecked());
        assertEquals("English", language.getTitle().toString());

        // The first flip chooses Nepali, stored as "np", and the news reopened afterwards lists
        // the Nepali item first.
        toggle(english);
        assertEquals("np", preferences().getString("languageType", ""));
        assertEquals("Nepali", language.getTitle().toString());
        // Reopening the news page makes it load again in the chosen language.
        openDrawerItem(main, R.id.nav_news);
        waitForNews(main, "नेप्से परिसूचक ०.८ प्रतिशतले बढ्यो");

        toggle(english);
        assertEquals("en", preferences().getString("languageType", ""));
        assertEquals("English", language.getTitle().toString());
        openDrawerItem(main, R.id.nav_news);
        waitForNews(main, "NEPSE gains 0.8% as banks lead the rally");
    }

    @Test
    public void logOutForgetsTheUserAndAsksForASignIn() {
        MainActivity main = signIn(openMain());
        // Flipping to Nepali stores languageType, so its absence after log out shows that log out
        // removes it.
        toggle((SwitchCompat) ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_nepali).getActionView());
        // The token is kept across log out, unlike the user's keys and sessionToken.
        String token = preferences().getString("token", "");
        assertFalse(token.isEmpty());

        openDrawerItem(main, R.id.nav_logout);
        assertTrue(main.isFinishing());
        for (String key : new String[]{"firstName", "lastName", "userID", "userEmail", "sessionToken", "mobileNumber", "languageType"}) {
            assertFalse(key, preferences().contains(key));
        }
        assertEquals(token, preferences().getString("token", ""));

        Intent splash = waitForStart();
        assertEquals(SplashscreenActivity.class.getName(), splash.getComponent().getClassName());
        // The splash intent must carry FLAG_ACTIVITY_CLEAR_TASK, tested as a bit within the
        // intent's flags.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Following the splash screen lands on sign-in, since nobody is signed in any more.
        Activity next = follow(start(splash));
        assertEquals(SigninActivity.class, next.getClass());
    }
}
