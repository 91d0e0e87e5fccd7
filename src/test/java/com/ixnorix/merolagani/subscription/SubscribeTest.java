/*
 * Walks the subscribe path from a service's package list to the payment screen, signed out and
 * signed in. It checks which payment options each user sees and what each attempt answers, and no
 * attempt ends paid. eSewa is tested by capturing the for-result intent, running the eSewa SDK
 * activity on it and feeding its result back. The carrier pages go through the shared WebView
 * steps of PaymentSteps.
 */
package com.ixnorix.merolagani.subscription;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.esewa.android.sdk.payment.ESewaPaymentActivity;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.SecondAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.ncell_smart_gateway_payment.NcellPaymentSmartGatewayPage;
import com.ixnorix.merolagani.acl.mvvm.view.activities.purchase.PurchaseProcessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B17 start a subscription, B18 choose a package, B19 pay for it (no payment ever completes). */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest extends PaymentSteps {

    /** Signed out, a paid section offers its service's packages; paying asks for sign-in first. */
    @Test
    public void signedOutPaidSectionOffersPackagesAndPaymentNeedsSignIn() {
        MainActivity main = openMain();
        // A paid section opened while signed out shows its service's packages in place of its
        // content.
        openDrawerItem(main, R.id.nav_news_letter);
        Activity packages = follow(main);
        assertTrue(packages instanceof SecondAnyViewActivity);
        waitForText(packages, "6 Months");
        assertEquals("Merolagani Newsletter", ((AppCompatActivity) packages).getSupportActionBar().getTitle());
        assertNotNull(findText(packages.getWindow().getDecorView(), "Rs. 800.00"));
        assertNotNull(findText(packages.getWindow().getDecorView(), "Rs. 1400.00"));
        assertNotNull(findText(packages.getWindow().getDecorView(), "Sign In"));

        choosePackage(packages, "1 Year");
        Activity pay = follow(packages);
        assertTrue(pay instanceof PurchaseProcessActivity);
        // The screen shows the service, the period, the price, a charge of 182.00 and the total:
        // 1400.00 plus 182.00 gives 1582.0.
        for (String shown : new String[]{"Newsletter", "1 Year", "1400.00", "182.00", "1582.0"}) {
            waitForText(pay, shown);
        }
        // Signed out, the carrier button is offered (its page signs in by OTP); eSewa needs the app's sign-in.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.isNcellPayment).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.ntcLinearLayout).getVisibility());
        click(pay.findViewById(R.id.button_esewa));
        assertEquals(SigninActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Signed in (number 984...), eSewa saves a pending payment, the eSewa stand-in answers cancelled and the
     * screen says so; the NTC page answers that no payment was received.
     */
    @Test
    public void signedInPaymentsStayUnpaid() {
        MainActivity main = signIn(openMain());
        openDrawerItem(main, R.id.nav_portfolio);
        Activity packages = follow(main);
        // Opening Portfolio without a subscription shows this toast and leads to the package list.
        assertEquals("You don't have active Portfolio subscription,Please buy a service to access Portfolio.",
                ShadowToast.getTextOfLatestToast());
        choosePackage(packages, "3 Months");
        PurchaseProcessActivity pay = (PurchaseProcessActivity) follow(packages);
        waitForText(pay, "Portfolio");
        // For this signed-in user the carrier button is hidden and the NTC option is shown, the
        // reverse of the signed-out case.
        assertEquals(View.GONE, pay.findViewById(R.id.isNcellPayment).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ntcLinearLayout).getVisibility());

        // The for-result log keeps every start (follow reads another log); a slow answer must not find this screen's own.
        shadowOf(pay).clearNextStartedActivities();
        click(pay.findViewById(R.id.button_esewa));
        // A one-element array lets the lambda keep the intent it polls for, since a lambda can
        // only capture effectively final locals.
        ShadowActivity.IntentForResult[] esewa = new ShadowActivity.IntentForResult[1];
        waitFor("the eSewa payment", () -> (esewa[0] = shadowOf(pay).getNextStartedActivityForResult()) != null);
        assertEquals(245, esewa[0].requestCode);
        assertNotNull(esewa[0].intent.getSerializableExtra("com.esewa.android.sdk.config"));
        // setup takes the SDK activity through create, start and resume. The result it has set by
        // then goes back to the payment screen through receiveResult, just as a return from it
        // would.
        Activity sdk = Robolectric.buildActivity(ESewaPaymentActivity.class, esewa[0].intent).setup().get();
        shadowOf(pay).receiveResult(esewa[0].intent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        assertEquals("Canceled By User", ShadowToast.getTextOfLatestToast());
        // A cancelled payment leaves the payment screen open.
        assertFalse(pay.isFinishing());

        click(pay.findViewById(R.id.btnNtc));
        NcellPaymentSmartGatewayPage page = (NcellPaymentSmartGatewayPage) follow(pay);
        assertEquals("NTC Payment", page.getSupportActionBar().getTitle());
        // Signed in, the NTC URL carries the user's mobile number and id.
        assertEquals("http://127.0.0.1:" + server.port()
                        + "/ntcapppayment.aspx/?sid=1&pkg=101&mobileNumber=9841000001&isMobilePayment=1&userid=1001",
                shadowOf(webView(page)).getLastLoadedUrl());
        navigate(page, submit(shownPage(page), Map.of()));
        waitFor("the payment answer", () -> shadowOf(webView(page)).getLastLoadDataWithBaseURL() != null);
        String answer = shadowOf(webView(page)).getLastLoadDataWithBaseURL().data;
        // The answer names the service, the period and the amount, 565.00 for Portfolio's 3
        // Months. The page's header, logo, navigation and footer blocks are stripped.
        assertTrue(answer, answer.contains("No payment was received for Portfolio, 3 Months (Rs. 565.00)."));
        assertFalse(answer, answer.contains("topbar") || answer.contains("logobar") || answer.contains("navbar") || answer.contains("footer"));
    }

    /** A carrier-only service tells a user whose number the carrier does not serve to update it. */
    @Test
    public void carrierOnlyServiceAsksForAnotherNumber() {
        MainActivity main = signIn(openMain());
        openDrawerItem(main, R.id.nav_info);
        // Technical Data is reached through the services list, where its button opens the package
        // list.
        click(listRow(main, R.id.crv_recyclerView, "Technical Data", R.id.sisf_Button).findViewById(R.id.sisf_Button));
        Activity packages = follow(main);
        choosePackage(packages, "1 Year");
        Activity pay = follow(packages);
        waitForText(pay, "You need a valid Ncell number for purchasing this subscription. Please update your number to a valid "
                + "Ncell number in your profile and get access to all the services.");
        // For a number the carrier does not serve, both the carrier option and the eSewa option
        // are hidden, leaving only the message to update the number.
        assertEquals(View.GONE, pay.findViewById(R.id.isNcellPayment).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.esewaLinerLayout).getVisibility());

        click(pay.findViewById(R.id.textUpdateNumber));
        Intent profile = shadowOf(pay).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), profile.getComponent().getClassName());
        // The link reopens the main screen with a fragment extra of Profile instead of starting a
        // separate profile screen.
        assertEquals("Profile", profile.getStringExtra("fragment"));
    }
}
