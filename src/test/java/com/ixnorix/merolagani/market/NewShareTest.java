/*
 * Walks the New Share page tab by tab and compares each tab with the server's new share reply.
 * Each tab must show the first symbol of its own group and none of the other groups' first
 * symbols. After a detour to another page and back, the IPO tab must show one "view" per IPO
 * issue, which catches a list added a second time on top. Tapping "view" on the "Righst" tab must
 * open the company announcement for that group's first issue.
 */
package com.ixnorix.merolagani.market;

import android.app.Activity;

import com.google.gson.JsonObject;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** New share issues (drawer "New Share") by tab; "view" opens the issue's announcement. */
@RunWith(RobolectricTestRunner.class)
public class NewShareTest extends MarketHarness {

    @Test
    public void eachTabListsItsIssuesAndViewOpensTheAnnouncement() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_newShare);
        // The groups sit under dataCollection.Data, keyed "Tender", "FPO", "IPO" and "Righst", as
        // the keys used below show.
        JsonObject issues = api("api/Shares/GetNewShares").getAsJsonObject("dataCollection").getAsJsonObject("Data");

        // The auction tab opens first.
        waitForText(main, symbol(issues, "Tender"));
        // Each pair holds a group key in the reply and the resource name of its tab, whose id is
        // looked up by name with getIdentifier.
        String[][] tabs = {{"FPO", "navigation_fpo"}, {"IPO", "navigation_ipo"}, {"Righst", "navigation_right"}};
        for (String[] tab : tabs) {
            click(view(main, main.getResources().getIdentifier(tab[1], "id", main.getPackageName())));
            waitForText(main, symbol(issues, tab[0]));
            for (String[] other : tabs) {
                // A reference comparison is enough, because tab and other both come from the same
                // array.
                if (other != tab) {
                    assertNull(findText(main.findViewById(R.id.frame_container), symbol(issues, other[0])));
                }
            }
        }

        // Another page and back: the issues are listed once, not again on top.
        openDrawerItem(main, R.id.nav_ipo);
        main.onBackPressed();
        waitForText(main, symbol(issues, "Tender"));
        click(view(main, R.id.navigation_ipo));
        waitForText(main, symbol(issues, "IPO"));
        // With the list shown once, the "view" labels match the IPO issue count; a list added
        // again on return would double it.
        assertEquals(issues.getAsJsonArray("IPO").size(), count(main.findViewById(R.id.frame_container), "view"));
        click(view(main, R.id.navigation_right));
        waitForText(main, symbol(issues, "Righst"));

        clickText(main, "view");
        Activity announcement = follow(main);
        assertTrue(announcement instanceof FirstAnyViewActivity);
        assertEquals("CompanyAnnouncement", announcement.getIntent().getStringExtra("fragment"));
        // The expected "passValue" is the AnnouncementID of the first "Righst" issue, read from
        // the same reply.
        String id = issues.getAsJsonArray("Righst").get(0).getAsJsonObject().get("AnnouncementID").getAsString();
        assertEquals(id, announcement.getIntent().getStringExtra("passValue"));
        waitForText(announcement, issues.getAsJsonArray("Righst").get(0).getAsJsonObject().get("Company").getAsString());
    }

    private static int count(android.view.View view, String text) {
        // The root view itself is counted too, so a TextView passed directly counts as 0 or 1.
        int n = view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()) ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                n += count(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
        return n;
    }

    private static String symbol(JsonObject issues, String group) {
        // Only the first issue of a group is used; an empty group array makes get(0) throw and
        // fails the test.
        return issues.getAsJsonArray(group).get(0).getAsJsonObject().get("StockSymbol").getAsString();
    }
}
