/*
 * Opens the services list from the drawer and checks what each row shows and where its button
 * leads. Rows are reached through listRow, which scrolls the RecyclerView until a row shows the
 * name and then climbs to the view that holds the button. One test stops the server partway
 * through to check how a failed refresh is handled.
 */
package com.ixnorix.merolagani.subscription;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;


import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.SecondAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.purchase.PurchaseProcessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B48 services info: the user's services, subscribe or renew. */
@RunWith(RobolectricTestRunner.class)
public class ServicesInfoTest extends PaymentSteps {

    /** The row of the services list that shows the name. */
    private static View row(MainActivity main, String name) {
        return listRow(main, R.id.crv_recyclerView, name, R.id.sisf_Button);
    }

    /** Signed in, each service shows its state; Subscribe offers packages, a paid one goes straight to payment. */
    @Test
    public void servicesInfoShowsServicesAndSubscribes() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_info);
        assertEquals(SigninActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main = signIn(main);
        // Paying for Portfolio first gives the list one subscribed service to set against the
        // unsubscribed Podcast.
        payService("Portfolio");
        openDrawerItem(main, R.id.nav_info);
        View portfolio = row(main, "Portfolio");
        assertEquals(View.GONE, portfolio.findViewById(R.id.sisf_SubscriptionMessage).getVisibility());
        assertTrue(((TextView) portfolio.findViewById(R.id.sisf_expirationDate)).getText().length() > 0);
        View podcast = row(main, "Podcast");
        assertEquals("You have not subscribed to Podcast.", ((TextView) podcast.findViewById(R.id.sisf_SubscriptionMessage)).getText().toString());

        click(podcast.findViewById(R.id.sisf_Button));
        Activity packages = follow(main);
        assertTrue(packages instanceof SecondAnyViewActivity);
        waitForText(packages, "6 Months");

        // The row is found again rather than reusing portfolio, because scrolling to Podcast may
        // have made the RecyclerView recycle or rebind that view.
        click(row(main, "Portfolio").findViewById(R.id.sisf_Button));
        Activity pay = follow(main);
        // A subscribed service's button skips the package list and goes straight to payment for a
        // package.
        assertTrue(pay instanceof PurchaseProcessActivity);
        waitForText(pay, "3 Months");
        assertNotNull(findText(pay.getWindow().getDecorView(), "500.00"));
    }

    /** A refresh that cannot reach the server shows the connection message and keeps the list. */
    @Test
    public void failedRefreshKeepsTheList() throws Exception {
        MainActivity main = signIn(openMain());
        openDrawerItem(main, R.id.nav_info);
        // Waiting for a row first makes sure the list has loaded before the server goes down.
        row(main, "SMS Alerts");
        server.stop();
        pullToRefresh(main.findViewById(R.id.crv_recyclerView));
        waitFor("the connection message", () -> "Please check your internet connection and try later".equals(ShadowToast.getTextOfLatestToast()));
        // The row is still shown after the failed refresh, so the earlier list was not cleared.
        assertNotNull(findText(main.getWindow().getDecorView(), "SMS Alerts"));
    }
}
