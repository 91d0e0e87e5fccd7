/*
 * Opens a company in two ways and checks the header figures, their colour and the tab list. The
 * first test uses the dashboard toolbar search, where the suggestion's text in parentheses becomes
 * the symbol. The second goes through the "Today's price" list. A rising price is coloured green
 * and a falling one red, on both the price and the change.
 */
package com.ixnorix.merolagani.company;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Opening a company: from the dashboard's toolbar search and from a row of today's prices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class CompanyDetailsTest extends CompanyScreens {

    @Test
    public void toolbarSearchOpensTheCompanyWithItsFigures() {
        MainActivity main = openMain();
        CompanyDetails company = openCompany(main, "Himal Bank Limited(HMBL)");

        // The symbol comes from the picked suggestion: "Himal Bank Limited(HMBL)" gives HMBL.
        assertEquals("HMBL", company.symbol);
        assertEquals("Himal Bank Limited", company.binding.companyName.getText().toString());
        assertEquals("270.00", company.binding.ltp.getText().toString());
        // The change is shown as a bare number with two decimals and no percent sign.
        assertEquals("1.81", company.binding.percentageChange.getText().toString());
        // The 52-week range is written high first, joined by a hyphen.
        assertEquals("273.10-212.90", company.binding.fiftyTwoWeeksHighLow.getText().toString());
        assertEquals("21.40", company.binding.eps.getText().toString());
        assertEquals("12.62", company.binding.peRatio.getText().toString());
        assertEquals("Commercial Banks", company.binding.sector.getText().toString());
        // The dividend is a two-decimal percentage followed by its fiscal year in parentheses.
        assertEquals("12.00% (2082/2083)", company.binding.dividend.getText().toString());
        // A rise colours the price and the change green.
        int green = ContextCompat.getColor(company, R.color.green);
        assertEquals(green, company.binding.ltp.getCurrentTextColor());
        assertEquals(green, company.binding.percentageChange.getCurrentTextColor());
        // Tab order matters elsewhere: the announcements test takes the tab page by position 0, so
        // adding or moving a tab here can break it.
        List<String> tabs = Arrays.asList("Announcements", "News", "Price History", "Obrotix", "AGM",
                "Quarterly Report", "Tender & Auction", "Dividend", "Bonus", "Right Share");
        assertEquals(tabs.size(), company.binding.tabLayout.getTabCount());
        for (int i = 0; i < tabs.size(); i++) {
            assertEquals(tabs.get(i), company.binding.tabLayout.getTabAt(i).getText().toString());
        }
    }

    @Test
    public void priceRowOpensThatCompany() {
        MainActivity main = openMain();
        // The price list loads from the server, so the test waits for the SGBL row before tapping
        // it.
        clickText(main, "Today's price");
        waitForText(main, "SGBL");
        clickText(main, "SGBL");
        Activity next = follow(main);
        // shown waits until the pager adapter is set, which happens once the figures are loaded.
        CompanyDetails company = shown((CompanyDetails) next);

        assertEquals("SGBL", company.symbol);
        assertEquals("Sagarmatha Bank Limited", company.binding.companyName.getText().toString());
        assertEquals("181.60", company.binding.ltp.getText().toString());
        // A negative change keeps its minus sign.
        assertEquals("-1.20", company.binding.percentageChange.getText().toString());
        // The right-share figure is a ratio followed by its fiscal year.
        assertEquals("1:0.25 (2081/2082)", company.binding.rightShare.getText().toString());
        // A fall colours the price and the change red.
        int red = ContextCompat.getColor(company, R.color.red);
        assertEquals(red, company.binding.ltp.getCurrentTextColor());
        assertEquals(red, company.binding.percentageChange.getCurrentTextColor());
    }
}
