/*
 * Adds helpers on top of the app harness for the content screens: a tap on a button scoped to one
 * list row, the Robolectric shadow of a web view, and a wait on the latest toast.
 */
package com.ixnorix.merolagani.content;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnorix.merolagani.AppHarness;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the content screens: buttons inside list rows, web views and toasts. */
abstract class ContentHarness extends AppHarness {

    /** Taps the view showing buttonText inside the list row that shows rowText. */
    protected static void clickInRow(Activity activity, String rowText, String buttonText) {
        View view = findText(activity.getWindow().getDecorView(), rowText);
        if (view == null) {
            fail("no row shows \"" + rowText + "\"");
        }
        ViewParent parent = view.getParent();
        // Walking up until the parent is the RecyclerView leaves view on the row itself. The
        // button search below then stays inside that row when other rows carry the same button
        // text.
        while (!(parent instanceof RecyclerView)) {
            view = (View) parent;
            parent = view.getParent();
        }
        View button = findText(view, buttonText);
        if (button == null) {
            fail("the row \"" + rowText + "\" has no \"" + buttonText + "\"");
        }
        click(button);
    }

    protected static ShadowWebView webView(Activity activity, int id) {
        return shadowOf((WebView) activity.findViewById(id));
    }

    protected static void waitForToast(String text) {
        // Only the latest toast is compared, so a toast with this text shown earlier already
        // satisfies the wait; callers reset the toasts before waiting for a repeat.
        waitFor("the toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
