/*
 * Robolectric tests of the company search in the toolbar SearchView. Each test types a query,
 * reads the suggestion labels from the search's cursor, taps a row through the field's item-click
 * listener, and checks the intent that the tap started. On the dashboard and in the live market, a
 * pick opens CompanyDetails with the symbol in "passValue". The announcements and news pages
 * instead start a host activity whose "fragment" extra names the page to show. A drawer item that
 * starts its own activity moves the search into that activity's window, so searchView is given the
 * activity to look in.
 */
package com.ixnorix.merolagani.main;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import app.announcement.ui.AnnouncementFragment;
import app.companysearch.DashboardFragment;
import app.news.feature.ui.NewsFragment;
import app.search.announcements.SearchAnnouncementsFragment;
import company.newsdetails.CompanyNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The toolbar's company search suggests companies by name or symbol and opens the one picked. */
@RunWith(RobolectricTestRunner.class)
public class CompanySearchTest extends MainHarness {

    /**
     * Looks up the search view in the given activity's window rather than the main screen's, since
     * the market search lives in another activity.
     */
    private static SearchView searchView(Activity activity) {
        // A one-element array lets the condition lambda store the view it finds, because a lambda
        // cannot assign a local variable.
        SearchView[] view = new SearchView[1];
        waitFor("the toolbar search", () -> (view[0] = find(activity.getWindow().getDecorView(), SearchView.class)) != null);
        return view[0];
    }

    /** Types the text and returns the suggestions shown, once the company list has arrived. */
    private static List<String> type(SearchView search, String text, boolean expectSome) {
        List<String> shown = new ArrayList<>();
        // The condition may be evaluated more than once, so every step below runs again on each
        // evaluation and the list is rebuilt from scratch.
        waitFor("suggestions for \"" + text + "\"", () -> {
            // Clearing before setting the text forces a new filter pass even when the text equals
            // the previous query, so a company list that arrives late is picked up.
            search.setQuery("", false);
            search.setQuery(text, false);
            // Runs the filtering and adapter updates posted to the main thread before the cursor
            // is read.
            ShadowLooper.idleMainLooper();
            shown.clear();
            // The cursor is null until the adapter has results, and the loop then reads nothing,
            // which yields an empty list.
            Cursor cursor = search.getSuggestionsAdapter().getCursor();
            for (int i = 0; cursor != null && i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                // Column 1 holds the label shown in the row, such as name(SYMBOL).
                shown.add(cursor.getString(1));
            }
            // With expectSome false the condition passes on its first evaluation, so an empty list
            // is returned at once rather than waited out.
            return !expectSome || !shown.isEmpty();
        });
        return shown;
    }

    /** Taps the suggestion row at the position, as in the drop-down under the search field. */
    private static void pick(SearchView search, int position) {
        // The SearchView's own AutoCompleteTextView holds the drop-down's item-click listener.
        AutoCompleteTextView field = search.findViewById(androidx.appcompat.R.id.search_src_text);
        // Calls the listener directly with no parent or row view, passing the position as the id
        // as well; the app is expected to act on the position alone.
        field.getOnItemClickListener().onItemClick(null, null, position, position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dashboardSearchOpensTheCompanyPicked() {
        MainActivity main = openMain();
        waitForContent(main, DashboardFragment.class);
        SearchView search = searchView(main);

        // "hydro" matches three companies by name, and the assertion also pins the order in which
        // they are suggested.
        assertEquals(Arrays.asList("Trishuli River Hydropower Limited(TRHP)", "Kali Hydro Limited(KLHP)", "Phewa Hydropower Limited(PHPL)"),
                type(search, "hydro", true));
        // A lower-case symbol still finds the company, so symbols are matched regardless of case.
        assertEquals(Arrays.asList("Himal Bank Limited(HMBL)"), type(search, "hmbl", true));
        // A company not in the data gives no suggestions; expectSome is false so the empty result
        // is not waited for.
        assertTrue(type(search, "Nabil", false).isEmpty());

        List<String> shown = type(search, "kali", true);
        // Picks by the label's index instead of position 0, so the test does not rely on where the
        // row sits.
        pick(search, shown.indexOf("Kali Hydro Limited(KLHP)"));
        Intent details = waitForStart();
        assertEquals(CompanyDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("KLHP", details.getStringExtra("passValue"));
        // The started CompanyDetails reads the same symbol from the intent into its symbol field.
        assertEquals("KLHP", ((CompanyDetails) start(details)).symbol);
    }

    @Test
    public void aNameWithBracketsOfItsOwnStillOpensItsSymbol() throws Exception {
        // Renames the KLHP company in the served data before the main screen opens, so the new
        // name is what the search lists.
        useData(d -> d.getAsJsonArray("companies").forEach(c -> {
            if (c.getAsJsonObject().get("symbol").getAsString().equals("KLHP")) {
                c.getAsJsonObject().addProperty("name", "Kali Hydro (Gandaki) Limited");
            }
        }));
        MainActivity main = openMain();
        waitForContent(main, DashboardFragment.class);
        SearchView search = searchView(main);
        pick(search, type(search, "gandaki", true).indexOf("Kali Hydro (Gandaki) Limited(KLHP)"));
        assertEquals("KLHP", waitForStart().getStringExtra("passValue"));
    }

    @Test
    public void theOtherToolbarsSearchTheirOwnWay() {
        MainActivity main = openMain();

        // The announcements hub lists the picked company's announcements.
        openDrawerItem(main, R.id.nav_announcement);
        waitForContent(main, AnnouncementFragment.class);
        SearchView search = searchView(main);
        type(search, "trishuli", true);
        pick(search, 0);
        Intent announcements = waitForStart();
        assertEquals("searchAnnouncement", announcements.getStringExtra("fragment"));
        assertEquals("TRHP", announcements.getStringExtra("passValue"));
        // The started host activity shows the search-announcements page in its
        // first_switch_fragment container.
        assertEquals(SearchAnnouncementsFragment.class, page(start(announcements), R.id.first_switch_fragment).getClass());

        // The news page lists the picked company's news.
        openDrawerItem(main, R.id.nav_news);
        waitForContent(main, NewsFragment.class);
        search = searchView(main);
        type(search, "himal", true);
        pick(search, 0);
        Intent news = waitForStart();
        assertEquals("searchNews", news.getStringExtra("fragment"));
        assertEquals("HMBL", news.getStringExtra("passValue"));
        assertEquals(CompanyNewsFragment.class, page(start(news), R.id.first_switch_fragment).getClass());

        // The live market opens the picked company's details.
        openDrawerItem(main, R.id.nav_market);
        // The market drawer item starts an activity rather than swapping the content area, so it
        // is started here and searched in its own window.
        Activity market = start(waitForStart());
        assertEquals(FirstAnyViewActivity.class, market.getClass());
        search = searchView(market);
        type(search, "phewa", true);
        pick(search, 0);
        Intent details = waitForStart();
        assertEquals(CompanyDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("PHPL", details.getStringExtra("passValue"));
    }
}
