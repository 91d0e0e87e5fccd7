/*
 * Robolectric test that taps every dashboard tile and checks where each one leads. Free tiles swap
 * the main screen's content area. Market starts a host activity showing the live market page. When
 * signed out, paid tiles start the packages screen for their service, and Virtual Trading asks for
 * a sign-in. A final rotation checks that the re-created dashboard's tiles still work.
 */
package com.ixnorix.merolagani.main;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.SecondAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;

import app.companysearch.DashboardFragment;
import app.market.live.LiveMarketFragment;
import app.news.feature.ui.NewsFragment;
import app.newshare.NewShareFragment;
import app.obrotix.ObroTixFragment;
import app.share.calculator.ShareCalculatorFragment;
import app.shareprice.ui.SharePriceFragment;
import app.subscribe.PurchaseFragment;
import app.ui.megaoffers.MegaOffersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The dashboard's tiles, each opening its section; the paid ones through the premium gate. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTilesTest extends MainHarness {

    @Test
    public void eachTileOpensItsSection() {
        MainActivity main = openMain();
        waitForContent(main, DashboardFragment.class);
        // The labels come from tiles(), which scrolls through the grid, so this pins every tile
        // and their order.
        assertEquals("News, Market, Obrotix, Today's price, Portfolio, Share Calculator, News letter, Podcast, Data Analytics, "
                + "SMS Alerts, New Shares, Online Stock Training, Mega Offers, Virtual Trading", tiles(main));

        Object[][] pages = {{"News", NewsFragment.class}, {"Obrotix", ObroTixFragment.class}, {"Today's price", SharePriceFragment.class},
                {"Share Calculator", ShareCalculatorFragment.class}, {"New Shares", NewShareFragment.class}, {"Mega Offers", MegaOffersFragment.class}};
        for (Object[] page : pages) {
            tile(main, (String) page[0]);
            // The table holds plain Objects, so the fragment class is cast back to its generic
            // type.
            @SuppressWarnings("unchecked") Class<? extends Fragment> type = (Class<? extends Fragment>) page[1];
            waitForContent(main, type);
            // Going back restores the dashboard, whose grid tile() needs to find the next label.
            main.onBackPressed();
            waitForContent(main, DashboardFragment.class);
        }

        tile(main, "Market");
        Intent market = waitForStart();
        assertEquals(FirstAnyViewActivity.class.getName(), market.getComponent().getClassName());
        // The market host activity shows LiveMarketFragment in its first_switch_fragment
        // container.
        assertEquals(LiveMarketFragment.class, page(start(market), R.id.first_switch_fragment).getClass());

        // Signed out, a paid tile goes straight to the packages of its service.
        String[][] paid = {{"Portfolio", "Portfolio"}, {"News letter", "Merolagani Newsletter"}, {"Podcast", "Podcast"},
                {"Data Analytics", "Data Analytics"}, {"SMS Alerts", "SMS Alerts"}, {"Online Stock Training", "Online Stock Training"}};
        // Each pair maps a tile label to the service name the packages screen receives; only the
        // News letter tile's service name differs from its label.
        for (String[] service : paid) {
            tile(main, service[0]);
            Intent packages = waitForStart();
            assertEquals(SecondAnyViewActivity.class.getName(), packages.getComponent().getClassName());
            assertEquals("subscribe", packages.getStringExtra("fragment"));
            // The title extra is a DataCollection serialized as JSON, read back with Gson to get
            // its package name.
            assertEquals(service[1], new Gson().fromJson(packages.getStringExtra("title"), DataCollection.class).getPackageName());
            // Only Portfolio's packages screen is started in full, so one paid tile is checked
            // beyond the intent.
            if (service[0].equals("Portfolio")) {
                Activity purchase = start(packages);
                assertEquals(PurchaseFragment.class, page(purchase, R.id.activitySecondAnyView).getClass());
                assertEquals("Portfolio", title(purchase).toString());
                // Re-creating the purchase screen, as on a rotation, must bring back the same
                // page.
                assertEquals(PurchaseFragment.class, page(recreate(purchase), R.id.activitySecondAnyView).getClass());
            }
        }

        tile(main, "Virtual Trading");
        // Signed out, Virtual Trading asks for a sign-in instead of the packages screen.
        assertEquals(SigninActivity.class.getName(), waitForStart().getComponent().getClassName());
        // After a rotation the re-created dashboard's tiles still open their sections.
        MainActivity rotated = recreate(main);
        // Taps on the re-created activity, since the old one no longer shows the grid.
        tile(rotated, "News");
        waitForContent(rotated, NewsFragment.class);
    }
}
