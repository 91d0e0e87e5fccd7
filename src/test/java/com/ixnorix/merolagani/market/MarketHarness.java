/*
 * Gives market screen tests two kinds of help: reading the JSON that the local test server
 * returns, so expected rows and texts come from the same data the app shows, and finding views,
 * menu entries and lists inside a running activity. api builds a loopback URL from the server's
 * port and the given path, and apiList takes the "dataCollection" array out of that reply. The
 * view searches walk the tree depth first and return the first match. clickMenu drains the main
 * looper after its tap, so the tap's effects are in place before the next assertion.
 */
package com.ixnorix.merolagani.market;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.ixnorix.merolagani.AppHarness;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/** Market screens: what the stand-in answers (to compare the screens with) and list look-ups. */
abstract class MarketHarness extends AppHarness {

    /** The stand-in's answer to a GET, read the way any client reads it. */
    JsonObject api(String pathAndQuery) {
        // The path is joined after a slash, so callers pass it without a leading one, e.g.
        // "api/ServicesAndTrainingDetails/ServiceOffer".
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + "/" + pathAndQuery).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            // Any I/O or parse failure, including a reply that is not a JSON object, fails the
            // test instead of returning null.
            throw new AssertionError(e);
        }
    }

    JsonArray apiList(String pathAndQuery) {
        // Gson returns null here when the reply has no "dataCollection" member, so callers then
        // fail on their first use of the array.
        return api(pathAndQuery).getAsJsonArray("dataCollection");
    }

    /** Drawer "Market" -> the live market page the app opens for it. */
    static Activity openLiveMarket(MainActivity main) {
        openDrawerItem(main, R.id.nav_market);
        return follow(main);
    }

    static <T extends View> T view(Activity activity, int id) {
        T view = activity.findViewById(id);
        // The failure message names the id by its resource entry name, not its number, so a
        // missing view is easy to spot.
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    /** The number of rows a list's adapter offers (0 without an adapter). */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the entry of the activity's toolbar menu that shows the title. */
    static void clickMenu(Activity activity, String title) {
        Menu menu = toolbar(activity.getWindow().getDecorView()).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // contentEquals compares with the title as a CharSequence, so a styled title still
            // matches its plain text; only the first entry with that title is tapped.
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no menu entry " + title);
    }

    private static Toolbar toolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The size of a library object's private collection (its observers, its scroll listeners). */
    static int sizeOf(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            Object collection = field.get(owner);
            // size is looked up by name at run time, so any collection type with a public size()
            // method works, whatever the field's declared type.
            return (Integer) collection.getClass().getMethod("size").invoke(collection);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first shown RecyclerView under the activity's content. */
    static RecyclerView firstList(Activity activity) {
        RecyclerView list = firstList(activity.findViewById(android.R.id.content));
        assertNotNull("no list on " + activity.getClass().getSimpleName(), list);
        return list;
    }

    private static RecyclerView firstList(View view) {
        // A hidden or gone view and everything under it is skipped, so a list inside an inactive,
        // invisible page is never returned even if it holds rows.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
