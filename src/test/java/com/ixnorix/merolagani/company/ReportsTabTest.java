/*
 * Opens companies through the shared company-screen helpers and checks two tabs that list
 * announcements. For each tab it checks the exact texts a row shows, the intent a tapped row
 * starts, and what the tab shows when the company has none. Each check reads the full list of
 * shown texts in screen order, so an extra or reordered text fails the assertion.
 */
package com.ixnorix.merolagani.company;

import android.content.Intent;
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

/** A company's quarterly reports and its tenders and auctions, or the message for none. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ReportsTabTest extends CompanyScreens {

    @Test
    public void quarterlyReportsOpenTheirAnnouncement() {
        MainActivity main = openMain();
        CompanyDetails company = openCompany(main, "Himal Bank Limited(HMBL)");
        View page = openTab(company, "Quarterly Report");
        waitForText(page, "Fiscal Year 2083/2084");
        // The four texts of the single report row, in screen order: heading, summary, then the AD
        // date and the BS date in parentheses.
        assertEquals(Arrays.asList("Fiscal Year 2083/2084",
                "Himal Bank Limited published its first quarter report of FY 2083/2084: net profit up 14% to Rs 512 million.",
                "2026/11/12 AD", "( 2083-07-27 BS)"), texts(page));
        tapText(page, "Fiscal Year 2083/2084");
        // The tap must start the generic activity with the announcement fragment named in its
        // extras and the report's id, here 1009, as passValue.
        Intent detail = nextStarted(company);
        assertEquals(FirstAnyViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("CompanyAnnouncement", detail.getStringExtra("fragment"));
        assertEquals("1009", detail.getStringExtra("passValue"));

        CompanyDetails other = openCompany(main, "Sagarmatha Bank Limited(SGBL)");
        View none = openTab(other, "Quarterly Report");
        // The empty case shows only a toast, so the test waits for the toast and then expects the
        // tab to show no text at all.
        waitFor("the message", () -> ShadowToast.showedToast("No quarterly reports found."));
        assertEquals(Arrays.asList(), texts(none));
    }

    @Test
    public void tendersAndAuctionsOrNone() {
        MainActivity main = openMain();
        CompanyDetails company = openCompany(main, "Yak Dairy Products Limited(YDPL)");
        View page = openTab(company, "Tender & Auction");
        waitForText(page, "Fiscal Year 2083/2084");
        assertEquals(Arrays.asList("Fiscal Year 2083/2084",
                "Yak Dairy Products Limited invites sealed tenders for building a milk chilling centre in Dhunche.",
                "2026/11/22 AD", "2026/12/22 AD"), texts(page));
        tapText(page, "Fiscal Year 2083/2084");
        Intent detail = nextStarted(company);
        assertEquals("CompanyAnnouncement", detail.getStringExtra("fragment"));
        // The same announcement screen serves tenders, here with this row's id 1012.
        assertEquals("1012", detail.getStringExtra("passValue"));

        CompanyDetails other = openCompany(main, "Kali Hydro Limited(KLHP)");
        View auction = openTab(other, "Tender & Auction");
        // A second company's auction notice shows its full text in the same tab.
        waitForText(auction, "Kali Hydro Limited is auctioning 250,000 promoter shares. Bids are open from 2026-12-09 to 2026-12-16.");

        CompanyDetails none = openCompany(main, "Himal Bank Limited(HMBL)");
        View empty = openTab(none, "Tender & Auction");
        // With no tenders the tab shows a fallback line in place of the list, and that line is its
        // only text.
        waitForText(empty, "Sorry no Data available for TenderAndAuction");
        assertEquals(Arrays.asList("Sorry no Data available for TenderAndAuction"), texts(empty));
    }
}
