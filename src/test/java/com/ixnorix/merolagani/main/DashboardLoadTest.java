/*
 * Robolectric tests of the dashboard answer the main screen loads at start. Some tests edit the
 * served JSON before the screen opens; they check the rows cached in Room, the forced-update
 * dialog, the virtual-trading flag and the e-mail prompt. cached reads a column from the database
 * on a separate thread, and names reads the same column from the served JSON in array order, so
 * the two lists compare directly. updateDialog finds the update dialog by its text among the
 * dialogs Robolectric saw shown.
 */
package com.ixnorix.merolagani.main;

import android.app.Dialog;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import app.companysearch.DashboardFragment;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the dashboard answer does on the main screen; the Room cache it fills. */
@RunWith(RobolectricTestRunner.class)
public class DashboardLoadTest extends MainHarness {

    /** One column of a cached table, read as the app reads Room: off the main thread. */
    private static List<String> cached(String sql) throws Exception {
        // Queries on a fresh single-thread executor and blocks on get(), so a query failure
        // reaches the test as an exception from get().
        return Executors.newSingleThreadExecutor().submit(() -> {
            List<String> out = new ArrayList<>();
            // Goes through Room's open helper with raw SQL, and try-with-resources closes the
            // cursor even if a read throws.
            try (Cursor c = MyDatabase.getDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
                while (c.moveToNext()) {
                    // Only the first column of each row is collected, so each query selects the
                    // one column to compare.
                    out.add(c.getString(0));
                }
            }
            return out;
        }).get();
    }

    /**
     * Collects one string field from each object of a named array, in array order; an object
     * without the field makes getAsString fail.
     */
    private static List<String> names(JsonObject data, String list, String field) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(list)) {
            out.add(e.getAsJsonObject().get(field).getAsString());
        }
        return out;
    }

    @Test
    public void cacheHoldsTheLatestDashboard() throws Exception {
        // The array lets the data-editing lambda hand the served JSON back to the test for
        // comparison.
        JsonObject[] data = new JsonObject[1];
        useData(d -> data[0] = d);
        openMain();
        // Casting serviceId to INTEGER sorts numerically, so ids 9 and 10 come out 9, 10 rather
        // than in text order 10, 9.
        assertEquals(names(data[0], "services", "name"), cached("SELECT packageName FROM ServicesItem ORDER BY CAST(serviceId AS INTEGER)"));
        // The column is named order, an SQL keyword, so it is bracket-quoted.
        assertEquals(names(data[0], "indices", "name"), cached("SELECT name FROM IndexItem ORDER BY [order]"));
        assertEquals(names(data[0], "trainings", "name"), cached("SELECT trainingName FROM TrainingItem ORDER BY trainingId"));

        // The next start replaces the rows: a service the server dropped is gone, a renamed training renamed.
        useData(d -> {
            JsonArray services = d.getAsJsonArray("services");
            // Drops the last service and renames the first training so the second start has to
            // both delete and update rows.
            services.remove(services.size() - 1);
            d.getAsJsonArray("trainings").get(0).getAsJsonObject().addProperty("name", "Share Market Basics");
            data[0] = d;
        });
        // A second launch of the main screen under the changed data.
        MainActivity main = (MainActivity) follow(launch(null));
        // The rows are checked for the new count first; names and order are asserted once the
        // count matches.
        waitFor("the new services", () -> {
            try {
                return cached("SELECT packageName FROM ServicesItem").size() == names(data[0], "services", "name").size();
            } catch (Exception e) {
                // cached declares Exception, which the condition cannot throw, so the failure is
                // rethrown unchecked as a test failure.
                throw new AssertionError(e);
            }
        });
        assertEquals(names(data[0], "services", "name"), cached("SELECT packageName FROM ServicesItem ORDER BY CAST(serviceId AS INTEGER)"));
        assertEquals(names(data[0], "trainings", "name"), cached("SELECT trainingName FROM TrainingItem ORDER BY trainingId"));
        // The unedited data asks for neither an update nor an e-mail.
        assertNull(updateDialog());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UpdateEmailDialog"));
    }

    /** The update dialog, if the main screen shows one. */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Skips dialogs already dismissed, and tells the update dialog from others by its "App
            // update" text.
            if (dialog.isShowing() && findText(dialog.getWindow().getDecorView(), "App update") != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void aRequiredNewerVersionBlocksTheApp() throws Exception {
        useData(d -> {
            // A forced update to version 100, above this build's 90, must block the app.
            d.getAsJsonObject("app").addProperty("forceUpdate", true);
            d.getAsJsonObject("app").addProperty("versionCode", "100");
        });
        MainActivity main = openMain();
        Dialog dialog = updateDialog();
        // Not cancelable, so the back key cannot dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
        click(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button opens the app's store page.
        assertEquals(Uri.parse("market://details?id=com.ixnorix.merolagani"), waitForStart().getData());
        // Coming back from the store page shows the dialog again.
        assertNull(updateDialog());
        // Pausing and resuming stands in for returning from the store, and the resume has to show
        // the dialog again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertNotNull(updateDialog());
    }

    @Test
    public void theCurrentVersionNeedsNoUpdate() throws Exception {
        // This build is version 90.
        useData(d -> {
            // Forced but equal to this build's version, so no update is due; only a strictly newer
            // version blocks.
            d.getAsJsonObject("app").addProperty("forceUpdate", true);
            d.getAsJsonObject("app").addProperty("versionCode", "90");
        });
        openMain();
        assertNull(updateDialog());
    }

    @Test
    public void serverFlagHidesVirtualTrading() throws Exception {
        useData(d -> d.getAsJsonObject("app").addProperty("virtualTradingDisabled", true));
        MainActivity main = openMain();
        // The server flag is stored under the "Virtual Trading" preference, which the dashboard
        // reads when it builds its tiles.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getBoolean("Virtual Trading", false));
        // Opens the dashboard through the drawer so its tiles are built after the flag was saved.
        openDrawerItem(main, R.id.nav_dashboard);
        waitForContent(main, DashboardFragment.class);
        assertFalse(tiles(main).contains("Virtual Trading"));
    }

    @Test
    public void emailPromptAsksASignedInUserWithoutEmail() throws Exception {
        // Clears the first user's e-mail in the served data.
        useData(d -> d.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("email", ""));
        MainActivity guest = openMain();
        // A guest is never prompted, even though the data's user has no e-mail.
        assertNull(guest.getSupportFragmentManager().findFragmentByTag("UpdateEmailDialog"));

        // Signing in with a mobile number and password returns a new main screen, which is the one
        // that shows the prompt.
        MainActivity main = signInAs(guest, "9841000001", "1234");
        waitFor("the e-mail prompt", () -> main.getSupportFragmentManager().findFragmentByTag("UpdateEmailDialog") != null);
    }
}
