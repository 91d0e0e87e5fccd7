/*
 * Opens a company's Announcements tab and checks the list against the fiscal year picked in the
 * spinner. Search filters the list to that year, and Reset restores all announcements and moves
 * the spinner back to the first year. After repeated presses the tab's view model must still have
 * one observer on each LiveData; observers reads that count by reflection. Tapping a row should
 * start FirstAnyViewActivity with the announcement's id as an extra.
 */
package com.ixnorix.merolagani.company;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import app.announcement.ui2.AnnouncementFragment;
import app.announcement.ui2.AnnouncementViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A company's announcements, filtered by the fiscal year picked in the spinner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AnnouncementsTabTest extends CompanyScreens {

    /**
     * The four texts come back in this order in the unfiltered list; which of them remain after a
     * search shows which year was applied.
     */
    private static final String AGM = "Himal Bank Limited has called its 25th annual general meeting on 2026-12-24. Book close: 2026-12-08.";
    private static final String DIVIDEND = "Himal Bank Limited has proposed a 12% cash dividend and 8% bonus shares for FY 2082/2083.";
    private static final String QUARTERLY = "Himal Bank Limited published its first quarter report of FY 2083/2084: net profit up 14% to Rs 512 million.";
    private static final String OLD_DIVIDEND = "Himal Bank Limited has proposed a 10% cash dividend and 5% bonus shares for FY 2081/2082.";

    @Test
    public void fiscalYearSearchResetAndOpenOne() throws Exception {
        MainActivity main = openMain();
        CompanyDetails company = openCompany(main, "Himal Bank Limited(HMBL)");
        View page = openTab(company, "Announcements");
        Spinner spinner = page.findViewById(R.id.announceSpinner);
        // The test waits for both the three spinner years and the last row before comparing the
        // whole page text.
        waitFor("the fiscal years", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 3);
        waitForText(page, OLD_DIVIDEND);
        // The spinner shows its first year, 2083/2084, yet all four announcements are listed until
        // Search is pressed.
        assertEquals(Arrays.asList("2083/2084", "Search", "Reset", AGM, DIVIDEND, QUARTERLY, OLD_DIVIDEND), texts(page));

        // Index 2 is 2081/2082, and only OLD_DIVIDEND belongs to it. The wait watches AGM
        // disappearing because the old list is still shown until the reply comes.
        spinner.setSelection(2);
        click(page.findViewById(R.id.btnsearch));
        waitFor("the 2081/2082 announcements", () -> findText(page, AGM) == null);
        assertEquals(Arrays.asList("2081/2082", "Search", "Reset", OLD_DIVIDEND), texts(page));

        // Index 0 is 2083/2084, and only QUARTERLY belongs to that year.
        spinner.setSelection(0);
        click(page.findViewById(R.id.btnsearch));
        waitFor("the 2083/2084 announcements", () -> findText(page, OLD_DIVIDEND) == null);
        assertEquals(Arrays.asList("2083/2084", "Search", "Reset", QUARTERLY), texts(page));

        // Index 1 is picked first so the test can show that Reset moves the spinner back to
        // 2083/2084, not merely that it stays there.
        spinner.setSelection(1);
        click(page.findViewById(R.id.btnReset));
        waitFor("all announcements and years", () -> findText(page, AGM) != null && "2083/2084".equals(spinner.getSelectedItem()));
        assertEquals(Arrays.asList("2083/2084", "Search", "Reset", AGM, DIVIDEND, QUARTERLY, OLD_DIVIDEND), texts(page));

        // However often Search and Reset are pressed, one observer stays on each answer.
        AnnouncementFragment tab = (AnnouncementFragment) ((FragmentPagerAdapter) company.binding.viewPager.getAdapter()).getItem(0);
        AnnouncementViewModel model = tab.viewModel14$delegate.getValue();
        // One observer after three Search presses and one Reset means each press reuses the
        // existing observer instead of adding another.
        assertEquals(1, observers(model.searchAnnouncementsLive));
        assertEquals(1, observers(model.fiscalYearData));

        tapText(page, OLD_DIVIDEND);
        Intent detail = nextStarted(company);
        assertEquals(FirstAnyViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("CompanyAnnouncement", detail.getStringExtra("fragment"));
        // The extra carries the announcement id as a string, here 1018 for OLD_DIVIDEND.
        assertEquals("1018", detail.getStringExtra("passValue"));
    }

    /**
     * Reads LiveData's private mObservers map by reflection; its size is the number of registered
     * observers. The test fails with an exception if that field name changes in the lifecycle
     * library.
     */
    private static int observers(LiveData<?> data) throws Exception {
        Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        return ((androidx.arch.core.internal.SafeIterableMap<?, ?>) field.get(data)).size();
    }
}
