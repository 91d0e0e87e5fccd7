/*
 * Checks that the drawer's Mega Offers page lists exactly the offers the server returns, and that
 * the last offer's "Buy" button opens SecondAnyViewActivity on the "subscribe" fragment with a
 * title naming the Mega Offer.
 */
package com.ixnorix.merolagani.market;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.SecondAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Mega offers (drawer "Mega Offers"); "Buy" starts the purchase of the Mega Offer service. */
@RunWith(RobolectricTestRunner.class)
public class MegaOffersTest extends MarketHarness {

    @Test
    public void offersListedAndBuyStartsThePurchase() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_megaOffers);
        JsonArray offers = apiList("api/ServicesAndTrainingDetails/ServiceOffer");
        assertTrue(offers.size() > 1);
        // Both checks are needed: the list view can exist before its adapter holds data, so the
        // wait only ends once the row count equals the server's offer count.
        waitFor("the offers", () -> main.findViewById(R.id.crv_recyclerView) != null
                && rows(view(main, R.id.crv_recyclerView)) == offers.size());
        String last = offers.get(offers.size() - 1).getAsJsonObject().get("OfferName").getAsString();
        waitForText(main, last);

        RecyclerView list = view(main, R.id.crv_recyclerView);
        // The row is taken by the last index. The layout manager returns a view only for a
        // laid-out row, which is why the test first waits for the last offer's name to appear.
        View row = list.getLayoutManager().findViewByPosition(offers.size() - 1);
        click(findText(row, "Buy"));
        Activity purchase = follow(main);
        assertTrue(purchase instanceof SecondAnyViewActivity);
        assertEquals("subscribe", purchase.getIntent().getStringExtra("fragment"));
        assertTrue(purchase.getIntent().getStringExtra("title").contains("Mega Offer"));
    }
}
