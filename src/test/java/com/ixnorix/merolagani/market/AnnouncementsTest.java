/*
 * Robolectric tests of the announcement hub opened from the drawer. They cover the day-grouped
 * announcement list, the detail and zoomable image screens, and the AGM, dividend and right-share
 * tabs with their company links and full lists. Expected text is fetched from the same backend
 * endpoints the app calls, so the tests follow the stub data rather than fixed strings. The three
 * tab tests share openTabAndViewMore and differ only in tab label, endpoint, the fragment key
 * expected on the full-list screen and the summary type.
 */
package com.ixnorix.merolagani.market;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jsibbold.zoomage.ZoomageView;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.online_stock_training.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.announcement.ui.ImageShowFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The announcement hub (drawer "Announcement") and its AGM, dividend and right tabs. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementsTest extends MarketHarness {

    /** The latest announcements open their details; the attached image opens zoomable. */
    @Test
    public void announcementsOpenTheirDetailAndZoomTheImage() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_announcement);
        JsonArray days = apiList("api/Announcement/GetAnnouncementlist?pageNumber=1");
        // The header shows the first day group's AnnouncementDateAD after "As of".
        waitForText(main, "As of " + days.get(0).getAsJsonObject().get("AnnouncementDateAD").getAsString());

        // The newest announcement, and the newest with an attached image.
        JsonObject first = null;
        JsonObject withImage = null;
        // Index of the day group holding withImage; it is passed to scrollToPosition below, so
        // each day group is taken as one list position.
        int imageDay = 0;
        for (int day = 0; day < days.size(); day++) {
            for (com.google.gson.JsonElement e : days.get(day).getAsJsonObject().getAsJsonArray("AnnouncementList")) {
                // The attachment path is read from each announcement's details response, one
                // request per announcement.
                JsonObject details = detailsOf(e.getAsJsonObject());
                // The newest announcement is always taken as first, even if it has an image, and
                // the else-if makes withImage a later, different one.
                if (first == null) {
                    first = e.getAsJsonObject();
                } else if (withImage == null && details.has("FileUploadPath")
                        && details.get("FileUploadPath").getAsString().endsWith(".png")) {
                    withImage = e.getAsJsonObject();
                    imageDay = day;
                }
            }
        }
        // The stub data must hold at least one later announcement whose attachment ends in .png,
        // or the zoom steps have nothing to open.
        assertNotNull(withImage);

        Activity detail = null;
        JsonObject shown = null;
        // Both picks go through the same steps; after the loop, detail and shown belong to
        // withImage, which the zoom step below relies on.
        for (JsonObject item : new JsonObject[]{first, withImage}) {
            RecyclerView list = view(main, R.id.recyclerView);
            // For example, with withImage in day group 2, the list scrolls to position 2 so that
            // its row can be found by text.
            list.scrollToPosition(item == first ? 0 : imageDay);
            waitForText(main, item.get("AnnouncementDetail").getAsString());
            clickText(main, item.get("AnnouncementDetail").getAsString());
            detail = follow(main);
            assertTrue(detail instanceof FirstAnyViewActivity);
            shown = detailsOf(item);
            waitForText(detail, shown.get("companyName").getAsString());
            assertNotNull(findText(detail.getWindow().getDecorView(), shown.get("Symbol").getAsString()));
            assertNotNull(findText(detail.getWindow().getDecorView(), shown.get("FiscalYear").getAsString()));
            // The no-tap check runs only when the newest announcement has no attachment.
            if (item == first && !shown.has("FileUploadPath")) {
                // Without an attachment the image answers no tap.
                click(view(detail, R.id.imageView));
                // Null means the tap started no activity.
                assertNull(shadowOf(detail).getNextStartedActivity());
            }
        }

        click(view(detail, R.id.imageView));
        Activity zoom = follow(detail);
        assertTrue(zoom instanceof VideoPlayerActivity);
        ZoomageView image = view(zoom, R.id.fis_zoomImage);
        assertTrue(image.isShown());
        // The URL is read from a static field of ImageShowFragment, so it holds whatever image was
        // shown last in this process.
        assertEquals(shown.get("FileUploadPath").getAsString(), ImageShowFragment.imageUrl);
        waitForText(zoom, shown.get("companyName").getAsString());
    }

    /**
     * Looks up an announcement by its AnnouncementID and returns the first entry of the details
     * list; an empty list makes get(0) throw instead of returning null.
     */
    private JsonObject detailsOf(JsonObject item) {
        return apiList("api/Announcement/GetAnnouncementDetails?announcementId=" + item.get("AnnouncementID").getAsString())
                .get(0).getAsJsonObject();
    }

    /** The AGM tab, its "view more" list, and a symbol opening its company. */
    @Test
    public void agmTabAndItsFullList() {
        // The full-list screen is told which list to show through the "fragment" extra, which must
        // be "agmViewMore" here.
        Activity all = openTabAndViewMore("AGM", "api/IndexWebService/GetAGM", "agmViewMore", "agm");
        waitForText(all, "AGM Details");
    }

    /** The dividend tab, the full cash-dividend list, and a symbol opening its company. */
    @Test
    public void dividendTabAndTheFullCashDividendList() {
        Activity all = openTabAndViewMore("Dividend", "api/IndexWebService/GetDividend", "cashdividend", "cashdividend");
        waitForText(all, "Dividend Details");
    }

    /** The right-share tab, the full rights list, and a symbol opening its company. */
    @Test
    public void rightTabAndTheFullRightsList() {
        // The summary type contains a space, so it is passed URL-encoded while the fragment key
        // keeps the plain form.
        Activity all = openTabAndViewMore("Right", "api/IndexWebService/GetRight", "Right Share", "Right%20Share");
        waitForText(all, "Right Details");
    }

    /**
     * Opens the hub's tab, waits for its rows, taps the first symbol (company details), then "View More"
     * and waits for the whole list there.
     */
    private Activity openTabAndViewMore(String tab, String tabPath, String key, String acType) {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_announcement);
        // rows is the tab's preview list and total the size of the full summary list; the assert
        // below requires both to be non-empty.
        JsonArray rows = apiList(tabPath);
        int total = apiList("api/IndexWebService/GetAnncementSummary?acType=" + acType).size();
        assertTrue(rows.size() > 0 && total > 0);
        clickText(main, tab);
        String symbol = rows.get(0).getAsJsonObject().get("StockSymbol").getAsString();
        // The lookup is guarded because the tab's RecyclerView may not exist right after the tab
        // click. The wait ends only when the row count matches and the first symbol is drawn.
        waitFor("the " + tab + " rows", () -> main.findViewById(R.id.recyclerView) != null
                && rows(view(main, R.id.recyclerView)) == rows.size() && findText(view(main, R.id.recyclerView), symbol) != null);

        clickText(main, symbol);
        // The company intent is read before "View More" is tapped, so the next started activity is
        // the company screen and not the full list.
        Intent company = shadowOf(main).getNextStartedActivity();
        assertEquals(CompanyDetails.class.getName(), company.getComponent().getClassName());
        assertEquals(symbol, company.getStringExtra("passValue"));

        clickText(main, "View More");
        Activity all = follow(main);
        assertEquals(key, all.getIntent().getStringExtra("fragment"));
        // The full list must match the summary endpoint's size, which can differ from the tab's
        // preview count.
        waitFor("the full list", () -> rows(firstList(all)) == total);
        return all;
    }
}
