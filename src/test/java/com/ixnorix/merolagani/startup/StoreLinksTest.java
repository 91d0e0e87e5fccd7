/*
 * Runs the main screen against the app-update and review managers and against the package
 * manager's answers, then checks what each store-related action starts. Stores and ReviewStore
 * replace the two library factories' create methods: each hands back the manager a test put in
 * Stores, or else calls the real factory, so a test that sets nothing sees the real managers. The
 * instrumentedPackages entry lets Robolectric rewrite those library classes so the shadows take
 * effect. Started intents are read from the activity's log rather than launched, and
 * package-manager entries added in a test decide what resolves.
 */
package com.ixnorix.merolagani.startup;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import androidx.preference.PreferenceManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.ixnorix.merolagani.AppHarness;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B07 in-app update, B08 in-app review, B50 rate the app, B51 open Virtual Trading. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StoreLinksTest.Stores.class, StoreLinksTest.ReviewStore.class},
        instrumentedPackages = {"com.google.android.play.core.appupdate", "com.google.android.play.core.review"})
public class StoreLinksTest extends AppHarness {

    @Test
    public void updateAndReviewFollowTheStoresAnswers() {
        // With no manager set yet, this first main screen gets the real managers through the
        // shadows' fallback.
        MainActivity main = openMain();
        // the real managers answer that the store is missing: no flow starts, nothing is cached
        assertFalse(dialogsShow("App update"));
        assertNull(main.reviewInfo);

        // a store that has a flexible update (download, then restart to install it) and grants a
        // review: the main screen asks it again when it is opened again
        FakeAppUpdateManager store = new FakeAppUpdateManager(main);
        // The fake reports an available update with version code 91.
        store.setUpdateAvailable(91);
        FakeReviewManager review = new FakeReviewManager(main);
        // create reads these static fields on each call, so the next MainActivity gets these
        // fakes.
        Stores.update = store;
        Stores.review = review;
        main = (MainActivity) start(new Intent(main, MainActivity.class));
        // Runs the main-thread tasks that the update and review requests posted, so their answers
        // reach the activity before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(store.isConfirmationDialogVisible());
        store.userAcceptsUpdate();
        store.downloadStarts();
        // While the download runs there is no restart dialog yet; it takes downloadCompletes plus
        // a looper pass to bring it up.
        assertFalse(dialogsShow("App update"));
        store.downloadCompletes();
        ShadowLooper.idleMainLooper();
        assertTrue(dialogsShow("App update"));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(store.isInstallSplashScreenVisible());
        store.installCompletes();

        // the review's answer is kept for the review flow
        assertNotNull(main.reviewInfo);
    }

    @Test
    public void rateOpensTheStorePageOrItsWebPage() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_rate);
        // Without checkActivities, Robolectric records the market intent even though no installed
        // activity resolves it.
        assertEquals("market://details?id=com.ixnorix.merolagani", shadowOf(main).getNextStartedActivity().getDataString());

        // no store app: the web page instead
        shadowOf(MyApplication.application).checkActivities(true);
        browser();
        openDrawerItem(main, R.id.nav_rate);
        assertEquals("http://play.google.com/store/apps/details?id=com.ixnorix.merolagani", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void virtualTradingAsksSignInThenOpensStoreOrTheApp() throws Exception {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_virtualTrading);
        assertEquals(SigninActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main = signIn(main);
        openDrawerItem(main, R.id.nav_virtualTrading);
        assertEquals("market://details?id=com.merolagani.virtualtrading", shadowOf(main).getNextStartedActivity().getDataString());

        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        PackageInfo app = new PackageInfo();
        app.packageName = "com.merolagani.virtualtrading";
        // The installed package has an activity with a MAIN/LAUNCHER filter, so the package
        // manager can give a launch intent for it, and the item starts that component instead of
        // the store.
        packages.installPackage(app);
        ComponentName launcher = new ComponentName(app.packageName, app.packageName + ".Launcher");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
        openDrawerItem(main, R.id.nav_virtualTrading);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(launcher, open.getComponent());
        // The extras carry the id, names and mobile number of the user that signIn signs in.
        assertEquals(1001, open.getIntExtra("userid", 0));
        assertEquals("Sita", open.getStringExtra("first"));
        assertEquals("Sharma", open.getStringExtra("second"));
        assertEquals("9841000001", open.getStringExtra("mobile"));

        // a user without a mobile number is passed on by e-mail
        PreferenceManager.getDefaultSharedPreferences(MyApplication.context).edit().putString("mobileNumber", "").commit();
        openDrawerItem(main, R.id.nav_virtualTrading);
        assertEquals("sita.sharma@example.com", shadowOf(main).getNextStartedActivity().getStringExtra("mobile"));
    }

    /** The store managers the app gets: the real ones, unless a test sets one. */
    @Implements(AppUpdateManagerFactory.class)
    public static class Stores {
        static AppUpdateManager update;
        static ReviewManager review;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            // Shadow.directlyOn runs the factory's real create and bypasses this shadow; a plain
            // call would come back into this method.
            return update != null ? update : Shadow.directlyOn(AppUpdateManagerFactory.class, "create", ClassParameter.from(Context.class, context));
        }

        /**
         * Robolectric calls this after each test, so managers set in one test never reach the
         * next. It also clears the field that ReviewStore reads, so ReviewStore needs no resetter
         * of its own.
         */
        @Resetter
        public static void reset() {
            update = null;
            review = null;
        }
    }

    @Implements(ReviewManagerFactory.class)
    public static class ReviewStore {
        @Implementation
        protected static ReviewManager create(Context context) {
            return Stores.review != null ? Stores.review : Shadow.directlyOn(ReviewManagerFactory.class, "create", ClassParameter.from(Context.class, context));
        }
    }

    private static boolean dialogsShow(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also keeps dialogs that were dismissed later, so isShowing leaves
            // those out. A dialog matches when findText finds the text anywhere under its decor
            // view.
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        return false;
    }

    /** A browser for http links, so only the store's own scheme is left unanswered. */
    private static void browser() {
        // Only http and https view intents in the default category resolve to this activity, so
        // the market scheme finds no activity.
        ShadowPackageManager packages = shadowOf(MyApplication.application.getPackageManager());
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, filter);
    }
}
