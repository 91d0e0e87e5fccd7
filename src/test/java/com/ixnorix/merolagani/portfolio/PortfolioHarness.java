/*
 * Gives portfolio tests shared steps: opening the paid portfolio home, waiting for and finding
 * fragments at any nesting depth, choosing an autocomplete suggestion, setting a date in the app's
 * date dialog, confirming an alert and tapping a text. Each step that reacts to the app either
 * waits on a condition through waitFor or drains the main looper, so the next assertion sees the
 * result. The dialog helpers read Robolectric's latest dialog, so they only work on the dialog
 * that was opened last.
 */
package com.ixnorix.merolagani.portfolio;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnorix.merolagani.AppHarness;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.portfolio.ui.PortfolioFragment;

import static org.junit.Assert.fail;

/** Steps the portfolio screens share: the paid portfolio home, form input, dialogs and toasts. */
abstract class PortfolioHarness extends AppHarness {

    /** Signs the sample user in, pays the portfolio and opens it from the drawer. */
    protected PortfolioFragment openPortfolio(MainActivity main) {
        // The service is paid before the drawer entry is tapped, so the tap reaches the paid
        // portfolio home.
        payService("Portfolio");
        openDrawerItem(main, R.id.nav_portfolio);
        return waitForFragment(main.getSupportFragmentManager(), PortfolioFragment.class);
    }

    protected static <T extends Fragment> T waitForFragment(FragmentManager fm, Class<T> type) {
        Object[] found = new Object[1];
        // A fragment that has been added but has no view yet does not count, so callers can use
        // its binding at once.
        waitFor(type.getSimpleName(), () -> (found[0] = find(fm, type)) != null && ((Fragment) found[0]).getView() != null);
        return type.cast(found[0]);
    }

    protected static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // Each fragment is checked before its children, so the first added match in
            // depth-first order wins.
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            // Child managers are searched too, which finds fragments nested inside pages such as
            // PortfolioFragment.
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Types the text and taps the suggestion showing it. */
    protected static void pickSuggestion(AutoCompleteTextView view, String text) {
        waitFor("suggestions for " + text, () -> view.getAdapter() != null && indexOf(view.getAdapter(), text) >= 0);
        view.setText(text);
        // A throwaway ListView carrying the same adapter stands in for the dropdown as the
        // AdapterView that onItemClick expects; the position comes from indexOf and the id is 0.
        ListView list = new ListView(view.getContext());
        list.setAdapter(view.getAdapter());
        view.getOnItemClickListener().onItemClick(list, null, indexOf(view.getAdapter(), text), 0);
        ShadowLooper.idleMainLooper();
    }

    private static int indexOf(ListAdapter adapter, String text) {
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items are compared through String.valueOf, so an item matches when its string form
            // equals the text exactly.
            if (text.equals(String.valueOf(adapter.getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** Opens the date dialog from the view, sets the date and taps its OK button. */
    protected static void pickDate(View opener, int year, int month, int day) {
        Dialog before = ShadowDialog.getLatestDialog();
        click(opener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be a new one; an older dialog still on record would mean the tap opened
        // nothing.
        if (dialog == null || dialog == before) {
            fail("no date dialog opened");
        }
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(year, month - 1, day);
        click(dialog.findViewById(R.id.date_ok));
    }

    /** Taps the positive button of the latest confirmation dialog. */
    protected static void confirm(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            fail("no dialog asking \"" + message + "\"");
        }
        TextView text = dialog.findViewById(android.R.id.message);
        // The message must match exactly; the failure names the text the dialog actually shows.
        if (text == null || !message.contentEquals(text.getText())) {
            fail("the dialog asks \"" + (text == null ? null : text.getText()) + "\", not \"" + message + "\"");
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    protected static void waitForToast(String text) {
        waitFor("the toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void waitForText(TextView view, String text) {
        // contentEquals compares the view's CharSequence, so styled text still matches its plain
        // string.
        waitFor("\"" + text + "\" in " + view, () -> text.contentEquals(view.getText()));
    }

    /** Taps the text inside the view, or the nearest view around it that reacts to taps. */
    protected static void tapText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            fail("no view shows \"" + text + "\"");
        }
        // Climbs parents until one has a click listener, never going above root; if none has one,
        // root itself is tapped.
        while (!view.hasOnClickListeners() && view != root && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }
}
