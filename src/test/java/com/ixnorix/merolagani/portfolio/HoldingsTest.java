/*
 * Tests the holdings list and the holding detail on a tall screen. The first test opens the filter
 * dialog from the list, narrows it to the "Hydro Power" sector, clears the filter again, and
 * checks that a rotation with the dialog open leaves no dialog. The second test opens the first
 * holding's detail page, checks its lots, and checks that they are still shown after a rotation.
 * symbols turns the list into a space-separated line of each row's first text, which is what the
 * assertions compare.
 */
package com.ixnorix.merolagani.portfolio;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.company.details.HoldingFragment;
import app.portfolio.dialog.HoldingFilterDialog;
import app.portfolio.ui.PortfolioFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A8 holdings list with its filter; A9 the holding detail (on a tall screen, where its lots fit below the summary). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class HoldingsTest extends PortfolioHarness {

    @Test
    public void filterBySectorNarrowsTheListAndClearBringsAllBack() {
        MainActivity main = signIn(openMain());
        HoldingFragment holdings = openHoldings(main);
        RecyclerView rows = holdings.binding.recyclerView;
        // The four symbols appear in the order the list lays out its rows.
        assertEquals("HMBL TRHP GLIL MHPL", symbols(rows));

        HoldingFilterDialog filter = openFilter(main, holdings);
        filter.binding.secondSpinner.setSelection(filter.sectorNames.indexOf("Hydro Power"));
        // selectedSectorId is only set once the spinner's selection has been handled, so applying
        // earlier would search without a sector.
        waitFor("the sector", () -> !filter.selectedSectorId.isEmpty());
        // The button named applyButton reads "Search", and the one named searchButton reads
        // "Clear"; the test goes by their labels.
        assertEquals("Search", ((android.widget.Button) filter.binding.applyButton).getText().toString());
        click(filter.binding.applyButton);
        waitFor("the hydro power holdings", () -> "TRHP".equals(symbols(rows)));
        // The one remaining row must also show 50.
        assertNotNull(findText(rows.getChildAt(0), "50"));

        HoldingFilterDialog again = openFilter(main, holdings);
        assertEquals("Clear", ((android.widget.Button) again.binding.searchButton).getText().toString());
        click(again.binding.searchButton);
        waitFor("every holding", () -> "HMBL TRHP GLIL MHPL".equals(symbols(rows)));
        // A rotation while the filter is open closes it.
        openFilter(main, holdings);
        MainActivity rotated = recreate(main);
        // The dialog is looked up in the recreated activity's fragments, and the wait ends when
        // none is found there.
        waitFor("the filter to close", () -> find(rotated.getSupportFragmentManager(), HoldingFilterDialog.class) == null);
    }

    @Test
    public void tappingAHoldingShowsItsLots() {
        MainActivity main = signIn(openMain());
        HoldingFragment holdings = openHoldings(main);
        click(holdings.binding.recyclerView.getChildAt(0).findViewById(R.id.details_row));
        Activity detail = follow(main);
        assertTrue(detail instanceof FirstAnyViewActivity);
        // The first lot's date is the sign that the lots have loaded; the other texts are checked
        // once against that same screen text.
        waitFor("the lots of HMBL", () -> screenText(detail).contains("06/15/2025"));
        String text = screenText(detail);
        assertTrue(text, text.contains("HMBL"));
        assertTrue(text, text.contains("01/20/2026"));
        assertTrue(text, text.contains("150"));
        assertTrue(text, text.contains("Sita Sharma"));
        // After a rotation the page shows the same holding.
        Activity rotated = recreate(detail);
        waitFor("the lots of HMBL again", () -> screenText(rotated).contains("06/15/2025"));
    }

    private HoldingFragment openHoldings(MainActivity main) {
        PortfolioFragment home = openPortfolio(main);
        click(home.binding.fourthButton);
        HoldingFragment holdings = waitForFragment(home.getChildFragmentManager(), HoldingFragment.class);
        // The wait ends at four laid-out rows, the number of holdings the server holds for the
        // sample user.
        waitFor("the holdings", () -> holdings.binding.recyclerView.getChildCount() == 4);
        return holdings;
    }

    private static HoldingFilterDialog openFilter(MainActivity main, HoldingFragment holdings) {
        // The wait covers all four id lists the holdings page keeps, so Search is tapped only
        // after each of them has entries.
        waitFor("the filter lists", () -> !holdings.companyIds.isEmpty() && !holdings.getSectorIds().isEmpty()
                && !holdings.getPortfolioIds().isEmpty() && !holdings.getShareholderIds().isEmpty());
        clickText(main, "Search");
        HoldingFilterDialog[] dialog = new HoldingFilterDialog[1];
        // The one-element array carries the found dialog out of the lambda. A non-null binding
        // means the dialog's view exists, so callers can use its widgets at once.
        waitFor("the filter dialog", () -> (dialog[0] = find(holdings.getChildFragmentManager(), HoldingFilterDialog.class)) != null
                && dialog[0].binding != null);
        return dialog[0];
    }

    private static String symbols(RecyclerView rows) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            String text = screenTextOf(row);
            // Only the first line of each row is kept. For a row whose first non-empty TextView
            // shows "HMBL", that is "HMBL".
            out.append(i == 0 ? "" : " ").append(text.split("\n")[0]);
        }
        return out.toString();
    }

    private static String screenTextOf(View row) {
        StringBuilder out = new StringBuilder();
        collectText(row, out);
        return out.toString();
    }

    private static void collectText(View view, StringBuilder out) {
        // Empty TextViews add nothing, so they cannot push a blank line ahead of the symbol.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).length() > 0) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }
}
