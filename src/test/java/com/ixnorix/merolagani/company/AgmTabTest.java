/*
 * Opens a company through the toolbar search, switches to its AGM tab and checks the rows the
 * server's AGM list produces. One test follows "View More" into FirstAnyViewActivity and checks
 * the detail texts before and after the activity is recreated. The other uses a company with no
 * AGMs, where only a toast appears and the page shows no text.
 */
package com.ixnorix.merolagani.company;

import android.app.Activity;
import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A company's AGM history, one AGM's details, and the message for a company without AGMs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AgmTabTest extends CompanyScreens {

    /**
     * The same agenda text appears on the list row and on the details page, so one constant serves
     * both checks.
     */
    private static final String AGENDA = "Approve the annual report and accounts; approve 12% cash dividend and 8% bonus shares; appoint the auditor.";

    @Test
    public void agmRowOpensItsDetails() {
        MainActivity main = openMain();
        CompanyDetails company = openCompany(main, "Himal Bank Limited(HMBL)");
        View page = openTab(company, "AGM");
        waitForText(page, "Fiscal Year 2082/2083");
        // Row order is fixed: fiscal year, agenda, AD date, BS date in parentheses, then the
        // button label.
        assertEquals(Arrays.asList("Fiscal Year 2082/2083", AGENDA, "2026/12/08 AD", "( 2083-08-23 BS)", "View More"), texts(page));

        tapText(page, "View More");
        // The details screen is started by the company activity, not by the tab page, so follow
        // takes it from company.
        Activity details = follow(company);
        assertTrue(details instanceof FirstAnyViewActivity);
        waitForText(details, AGENDA);
        String shown = screenText(details);
        // Passing shown as the message prints the whole screen text on failure. The expected
        // string keeps its exact spaces and line breaks, including the space after "AD".
        assertTrue(shown, shown.contains("2082/2083\nBook Close Date\n2026/12/08 AD \n (2083-08-23)"));
        // The percentages are shown with one decimal place and a space before the sign: 12 becomes
        // "12.0 %".
        assertTrue(shown, shown.contains("Cash Dividend\n12.0 %\nBonus Share\n8.0 %"));
        assertTrue(shown, shown.contains("Himal Bank Limited has called its 25th annual general meeting on 2026-12-24. Book close: 2026-12-08."));
        // The action bar title is the symbol, not the company name.
        assertEquals("HMBL", ((FirstAnyViewActivity) details).getSupportActionBar().getTitle().toString());

        // After a rotation the re-created page shows the same AGM.
        Activity rotated = recreate(details);
        assertTrue(screenText(rotated).contains("Cash Dividend\n12.0 %\nBonus Share\n8.0 %"));
    }

    @Test
    public void companyWithoutAgmsShowsTheServerMessage() {
        MainActivity main = openMain();
        CompanyDetails company = openCompany(main, "Trishuli River Hydropower Limited(TRHP)");
        View page = openTab(company, "AGM");
        // The server's message arrives as a toast rather than as text on the page.
        waitFor("the message", () -> ShadowToast.showedToast("No AGM records found."));
        assertEquals(Arrays.asList(), texts(page));
    }
}
