/*
 * Drives the company screen through Robolectric: it opens a company from the main screen, switches
 * to a tab, waits for the loaded rows and then reads every shown text in screen order. Both tests
 * run the same cycle: open the date picker, search one day, search a day without rows, then reset,
 * checking the visible texts after each step. The dates helper turns those texts into one entry
 * per row, so row counts come from counting dates. The tall screen in the configuration gives the
 * list room to lay out its rows, which the counts depend on.
 */
package com.ixnorix.merolagani.company;

import android.view.View;
import android.widget.DatePicker;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A company's floor sheet and price history, filtered by a picked date. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class FloorSheetTabTest extends CompanyScreens {

    @Test
    public void floorSheetByDate() {
        MainActivity main = openMain();
        CompanyDetails company = openCompany(main, "Himal Bank Limited(HMBL)");
        View page = openTab(company, "Obrotix");
        // The dated text marks that the rows have loaded; reading the texts before it appears
        // would count an empty or partial list.
        waitForText(page, "2026/12/10");
        List<String> all = texts(page);
        assertEquals(12, dates(all).size());

        click(page.findViewById(R.id.edit_date));
        DatePicker picker = page.findViewById(R.id.datepicker);
        assertEquals(View.VISIBLE, picker.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.edit_date).getVisibility());
        // DatePicker months count from zero, so 11 is December and this picks 2026/12/09, the date
        // every remaining row must show.
        picker.updateDate(2026, 11, 9);
        click(page.findViewById(R.id.btnsearch));
        List<String> day = texts(page);
        assertEquals(Arrays.asList("2026/12/09", "2026/12/09", "2026/12/09"), dates(day));
        // Date, buyer, seller, quantity and rate of one trade, in the order of the headings.
        assertTrue(Collections.indexOfSubList(day, Arrays.asList("2026/12/09", "45", "34", "20", "265.20")) >= 0);
        // No toast has appeared so far in this test, so a null latest toast shows the successful
        // search raised no message.
        assertNull(ShadowToast.getTextOfLatestToast());

        // A day without trades says so and keeps the rows shown.
        picker.updateDate(2026, 11, 1);
        click(page.findViewById(R.id.btnsearch));
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        // Comparing the date lists, not just a count, checks that the three 2026/12/09 rows
        // survive the empty search unchanged.
        assertEquals(dates(day), dates(texts(page)));

        click(page.findViewById(R.id.btnreset));
        assertEquals(View.GONE, picker.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.edit_date).getVisibility());
        // Reset must restore exactly the first list, text for text, not just the same number of
        // rows.
        assertEquals(all, texts(page));
    }

    @Test
    public void priceHistoryByDate() {
        MainActivity main = openMain();
        CompanyDetails company = openCompany(main, "Himal Bank Limited(HMBL)");
        View page = openTab(company, "Price History");
        waitForText(page, "2026/12/10");
        List<String> all = texts(page);
        assertEquals(10, dates(all).size());

        click(page.findViewById(R.id.edit_date));
        DatePicker picker = page.findViewById(R.id.datepicker);
        assertEquals(View.VISIBLE, picker.getVisibility());
        picker.updateDate(2026, 11, 9);
        click(page.findViewById(R.id.priceSearch));
        List<String> day = texts(page);
        assertEquals(Arrays.asList("9", "2026/12/09", "265.20", "0.53", "266.80", "261.90", "262.40", "670", "175964.00"),
                day.subList(day.size() - 9, day.size()));
        assertEquals(Arrays.asList("2026/12/09"), dates(day));
        assertNull(ShadowToast.getTextOfLatestToast());

        picker.updateDate(2026, 11, 1);
        click(page.findViewById(R.id.priceSearch));
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        assertEquals(dates(day), dates(texts(page)));

        click(page.findViewById(R.id.priceReset));
        assertEquals(View.GONE, picker.getVisibility());
        assertEquals(all, texts(page));
    }

    /** The dates among the shown texts: one per row. */
    private static List<String> dates(List<String> texts) {
        List<String> out = new ArrayList<>();
        for (String text : texts) {
            if (text.matches("\\d{4}/\\d{2}/\\d{2}")) {
                out.add(text);
            }
        }
        return out;
    }
}
