/*
 * Drives the portfolio screens for a signed-in user through the real main activity, editing the
 * test data before launch where a case needs it. Each test signs in, opens the portfolio from the
 * drawer and then waits for the fragment or text it expects, because the screens fill
 * asynchronously. The first test checks that an expired subscription is sent to the purchase
 * screen. The second walks the tab buttons and the action-bar title each one sets. The third
 * checks the summary figures, their colours, the sector pie and the renew button.
 */
package com.ixnorix.merolagani.portfolio;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.PieEntry;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.SecondAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.company.details.HoldingFragment;
import app.portfolio.addshare.AddShareFragment;
import app.portfolio.sell.SellShareFragment;
import app.portfolio.summary.PortfolioSummaryFragment;
import app.portfolio.ui.PortfolioFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** B26 portfolio home and its tabs; B27 the portfolio summary. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioHomeTest extends PortfolioHarness {

    @Test
    public void expiredUserIsSentToTheSubscriptionInsteadOfTheTabs() {
        // This user has no active portfolio subscription, so the drawer item shows a toast and
        // starts the subscribe screen instead of attaching the portfolio fragment.
        MainActivity main = signIn(openMain());
        openDrawerItem(main, R.id.nav_portfolio);
        waitForToast("You don't have active Portfolio subscription,Please buy a service to access Portfolio.");
        Intent next = nextStarted(main);
        assertEquals(SecondAnyViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("subscribe", next.getStringExtra("fragment"));
        // A null result proves the tabs never opened; checking only the intent would not catch a
        // screen that both redirects and loads.
        assertNull(find(main.getSupportFragmentManager(), PortfolioFragment.class));
    }

    @Test
    public void tabsSwitchBetweenSummaryAddSellAndHoldings() {
        MainActivity main = signIn(openMain());
        PortfolioFragment home = openPortfolio(main);
        // The summary is the default tab, so it is attached without any tap.
        waitForFragment(home.getChildFragmentManager(), PortfolioSummaryFragment.class);
        assertEquals("Portfolio Summary", main.getSupportActionBar().getTitle().toString());

        tapText(home.getView(), "Add Share");
        waitForFragment(home.getChildFragmentManager(), AddShareFragment.class);
        assertEquals("Add Share", main.getSupportActionBar().getTitle().toString());
        tapText(home.getView(), "Sell Share");
        waitForFragment(home.getChildFragmentManager(), SellShareFragment.class);
        assertEquals("Sell Share", main.getSupportActionBar().getTitle().toString());
        // fourthButton opens the holdings tab and thirdButton brings back the summary, showing
        // that a tab can be reopened after leaving it.
        click(home.binding.fourthButton);
        waitForFragment(home.getChildFragmentManager(), HoldingFragment.class);
        assertEquals("Holding", main.getSupportActionBar().getTitle().toString());
        click(home.binding.thirdButton);
        waitForFragment(home.getChildFragmentManager(), PortfolioSummaryFragment.class);
        assertEquals("Portfolio Summary", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void summaryShowsWorthGainsAndInvestmentBySectorAndRenewStartsThePurchase() throws Exception {
        // HMBL's last day closes below the close before it, so the day ends in a loss.
        useData(d -> d.getAsJsonArray("prices").forEach(p -> {
            // Only the price row matching both symbol and date is changed, so other days and
            // symbols keep their data. A prevClose of 290 above the last price of 270 gives that
            // holding a day's change of 166 × (270 − 290) = −3320.
            if (p.getAsJsonObject().get("symbol").getAsString().equals("HMBL")
                    && p.getAsJsonObject().get("date").getAsString().equals("2026-12-10")) {
                p.getAsJsonObject().addProperty("prevClose", 290);
            }
        }));
        MainActivity main = signIn(openMain());
        PortfolioFragment home = openPortfolio(main);
        PortfolioSummaryFragment summary = waitForFragment(home.getChildFragmentManager(), PortfolioSummaryFragment.class);
        // The summary loads asynchronously, so the worth field is waited on first. The figures
        // agree with each other: 145015.00 worth minus 110502.67 invested gives the 34512.33 gain
        // in the third field.
        waitForText(summary.binding.secondValueText, "145015.00");
        assertEquals("110502.67", summary.binding.amountText.getText().toString());
        assertEquals("34512.33", summary.binding.thirdValueText.getText().toString());
        // The day's change is negative overall, so its row must take the loss colour while the
        // gain row takes the gain colour.
        assertEquals("-1982.00", summary.binding.titleText.getText().toString());
        assertEquals("As of 2026/12/10 14:44", summary.binding.firstValueText.getText().toString());
        // Each figure's row takes the colour of its own sign.
        assertEquals(color(R.color.gaincolor), background((View) summary.binding.thirdValueText.getParent()));
        assertEquals(color(R.color.loss_color), background((View) summary.binding.titleText.getParent()));

        // Each slice is reduced to "label value", so label order and rounding are checked in a
        // single list comparison.
        List<String> slices = new ArrayList<>();
        for (PieEntry entry : summary.binding.pieChart.getData().getDataSet().getEntries()) {
            slices.add(entry.getLabel() + " " + entry.getValue());
        }
        assertEquals(List.of("Commercial Banks 31.08", "Hydro Power 4.52", "Life Insurance 38.03",
                "Manufacturing And Processing 26.36"), slices);
        String text = screenText(main);
        // The expected block is written with '|' and turned into line breaks, so it must match
        // consecutive on-screen texts: the sector header, the column headings and one holding's
        // row, where the value is 166 × 270.00 = 44820.00.
        assertEquals(true, text.contains("Commercial Banks|Symbol|Qty|LTP|Prev. Close|Value|HMBL|166|270.00|290.00|44820.00"
                .replace('|', '\n')));
        assertEquals(true, text.contains("Hydro Power|Symbol|Qty|LTP|Prev. Close|Value|TRHP|50|496.80|475.40|24840.00"
                .replace('|', '\n')));

        // The renew button starts the subscribe screen with the same extra as the expired-user
        // redirect.
        click(summary.binding.actionButton);
        Intent next = nextStarted(main);
        assertEquals("subscribe", next.getStringExtra("fragment"));
    }

    private static Intent nextStarted(MainActivity main) {
        // The one-slot array lets the lambda store what it found. getNextStartedActivity removes
        // the intent it returns, so the intent must be kept from the same call that saw it
        // non-null.
        Intent[] next = new Intent[1];
        waitFor("an activity started by the main screen", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        return next[0];
    }

    private static int color(int id) {
        // Resolves a colour resource against the application so it compares directly with the int
        // a drawable or tint list returns.
        return ContextCompat.getColor(org.robolectric.RuntimeEnvironment.getApplication(), id);
    }

    /** A plain view's background colour, or the tint a material button takes for it. */
    private static int background(View view) {
        // A plain view keeps its colour in a ColorDrawable. Any other background falls back to the
        // default colour of the tint list, so the view is assumed to have one.
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor()
                : view.getBackgroundTintList().getDefaultColor();
    }
}
