/*
 * Covers the News tab in both languages and the announcement hub's company search. The language
 * test opens the company, flips the drawer's Nepali switch, opens the company again and expects
 * Nepali headlines and the news id in the detail intent. The restore test opens a second company,
 * then restores the first and checks that its news tab still lists the first company's news. The
 * hub test picks a company in the search and checks its listed announcements and the id passed on
 * tap.
 */
package com.ixnorix.merolagani.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import company.newsdetails.CompanyNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A company's news in the chosen language, and the announcement hub's company search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class CompanyNewsTest extends CompanyScreens {

    @Test
    public void newsInTheChosenLanguage() {
        MainActivity main = openMain();
        CompanyDetails company = openCompany(main, "Himal Bank Limited(HMBL)");
        View page = openTab(company, "News");
        waitForText(page, "Himal Bank first quarter profit rises 14%");
        // Market-wide news comes first, then the company's own, in the order the server returns
        // them.
        assertEquals(Arrays.asList("NEPSE gains 0.8% as banks lead the rally", "Himal Bank first quarter profit rises 14%"), texts(page));

        // The drawer's language switch, then the same company again.
        ((androidx.drawerlayout.widget.DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(android.view.Gravity.START);
        // The switch is the menu item's action view; performClick toggles it just as a tap would.
        SwitchCompat language = (SwitchCompat) main.menu.findItem(R.id.nav_nepali).getActionView();
        language.performClick();
        // A fresh company screen is opened so its news request is made after the switch.
        CompanyDetails again = openCompany(main, "Himal Bank Limited(HMBL)");
        View nepali = openTab(again, "News");
        waitForText(nepali, "हिमाल बैंकको नाफा १४ प्रतिशतले बढ्यो");
        assertEquals(Arrays.asList("नेप्से परिसूचक ०.८ प्रतिशतले बढ्यो", "हिमाल बैंकको नाफा १४ प्रतिशतले बढ्यो"), texts(nepali));

        tapText(nepali, "हिमाल बैंकको नाफा १४ प्रतिशतले बढ्यो");
        Intent detail = nextStarted(again);
        assertEquals(FirstAnyViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("newsDetails", detail.getStringExtra("fragment"));
        // The news id travels as a string extra, here 204 for the tapped headline.
        assertEquals("204", detail.getStringExtra("passValue"));
    }

    @Test
    public void aRestoredNewsTabKeepsItsCompany() {
        MainActivity main = openMain();
        CompanyDetails company = openCompany(main, "Himal Bank Limited(HMBL)");
        openTab(company, "News");
        // Opening a second company between creating and restoring the first is the situation the
        // restore has to survive.
        openCompany(main, "Sagarmatha Bank Limited(SGBL)");

        // Restored from its saved state after another company opened, the first company's tab shows its own news.
        CompanyDetails restored = restore(company);
        CompanyNewsFragment[] news = new CompanyNewsFragment[1];
        // The restored activity holds several fragments. The loop keeps the last
        // CompanyNewsFragment that has a view, and the wait repeats until one exists.
        waitFor("the news page", () -> {
            for (Fragment f : restored.getSupportFragmentManager().getFragments()) {
                if (f instanceof CompanyNewsFragment && f.getView() != null) news[0] = (CompanyNewsFragment) f;
            }
            return news[0] != null;
        });
        waitForText(news[0].getView(), "Himal Bank first quarter profit rises 14%");
        assertEquals(Arrays.asList("NEPSE gains 0.8% as banks lead the rally", "Himal Bank first quarter profit rises 14%"), texts(news[0].getView()));
    }

    @Test
    public void announcementHubSearchListsTheCompanysAnnouncements() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_announcement);
        // On the hub, picking a suggestion starts the details screen from MainActivity.
        pickSuggestion(main, "Sagarmatha Bank Limited(SGBL)");
        Activity found = follow(main);
        assertTrue(found instanceof FirstAnyViewActivity);
        waitForText(found, "Sagarmatha Bank Limited issued 1:0.25 right shares from 2025-12-01 to 2025-12-30.");
        assertEquals("Announcement Details", ((FirstAnyViewActivity) found).getSupportActionBar().getTitle().toString());
        // startsWith pins the order of the first four announcements while allowing more after
        // them.
        assertTrue(screenText(found).startsWith(
                "Sagarmatha Bank Limited will issue 1,000,000 further public offering shares from 2026-12-15 to 2026-12-20.\n"
                + "Sagarmatha Bank Limited has called its 18th annual general meeting on 2027-01-05. Book close: 2026-12-20.\n"
                + "Sagarmatha Bank Limited has proposed a 10% cash dividend for FY 2082/2083.\n"
                + "Sagarmatha Bank Limited issued 1:0.25 right shares from 2025-12-01 to 2025-12-30."));

        clickText(found, "Sagarmatha Bank Limited has proposed a 10% cash dividend for FY 2082/2083.");
        Intent detail = nextStarted(found);
        assertEquals("CompanyAnnouncement", detail.getStringExtra("fragment"));
        // The dividend announcement's id, 1005, is passed as a string extra along with the
        // "CompanyAnnouncement" fragment name.
        assertEquals("1005", detail.getStringExtra("passValue"));
    }
}
