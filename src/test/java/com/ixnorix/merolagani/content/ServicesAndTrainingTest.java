/*
 * Opens the services and trainings page from the drawer and follows each item to its purchase
 * screen. A service is reached through its details or directly through its Buy Now button, and a
 * training through its detail tabs and buy button. Each purchase screen opens the subscribe
 * fragment and is identified by the price or heading it shows.
 */
package com.ixnorix.merolagani.content;

import android.app.Activity;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.training_details.TrainingDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A13 the services catalogue, a service's details and its purchase entry; A14 the training catalogue,
 * B23 a training's details and B22 buying it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ServicesAndTrainingTest extends ContentHarness {

    @Test
    public void serviceDetailsAndBuyStartThePurchase() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_servicesAndTrainings);
        waitForText(main, "Read expert newsletters");
        assertTrue(screenText(main).contains("Get offers"));

        // The Details button is tapped inside the Analyse companies row so that this service's
        // details open.
        clickInRow(main, "Analyse companies", "Details");
        Activity details = follow(main);
        assertEquals(FirstAnyViewActivity.class, details.getClass());
        // The details screen shows the price with its period, and its description loads as HTML
        // into a web view.
        waitForText(details, "Rs 2500.00 for 365");
        assertTrue(webView(details, R.id.service_details_webView).getLastLoadDataWithBaseURL().data.contains("company comparisons"));
        clickText(details, "Buy Now");
        Activity purchase = follow(details);
        assertEquals("subscribe", purchase.getIntent().getStringExtra("fragment"));
        waitForText(purchase, "Rs. 2500.00");

        // Buy Now in a catalogue row skips the details screen and goes straight to purchase.
        clickInRow(main, "Market updates by SMS", "Buy Now");
        Activity smsPurchase = follow(main);
        waitForText(smsPurchase, "Rs. 1000.00");
    }

    @Test
    public void trainingDetailsTabsAndBuy() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_servicesAndTrainings);
        waitForText(main, "Read expert newsletters");
        // The training button switches the same page to the training catalogue.
        click(main.findViewById(R.id.btn_training));
        waitForText(main, "Two evenings on charts, trends and indicators.");

        clickInRow(main, "Two evenings on charts, trends and indicators.", "View");
        Activity training = follow(main);
        assertEquals(TrainingDetailsActivity.class, training.getClass());
        waitForText(training, "Technical Analysis Workshop");
        assertNotNull(((TrainingDetailsActivity) training).getSupportActionBar());
        String info = screenText(training);
        // info is the assertion message, so a failure shows all the screen text.
        assertTrue(info, info.contains("2 Days") && info.contains("Evening") && info.contains("5:00 PM - 7:30 PM"));
        clickText(training, "Benefits");
        // Tab positions count from zero, so Benefits, as the third page, is index 2.
        waitFor("the Benefits tab", () -> ((TrainingDetailsActivity) training).binding.viewPager.getCurrentItem() == 2);

        clickText(training, "Home");
        click(training.findViewById(R.id.button_buy));
        Activity purchase = follow(training);
        assertEquals("subscribe", purchase.getIntent().getStringExtra("fragment"));
        waitForText(purchase, "Training Payment");
    }
}
