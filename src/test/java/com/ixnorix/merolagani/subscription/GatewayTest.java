/*
 * Drives the payment page for two services against the local test server. The tests fetch what the
 * WebView would show with Jsoup, build form targets from that page and pass them to the page's
 * WebViewClient, which either takes a URL over or lets it load. The first test signs a signed-out
 * user in by OTP. The second checks the page's rewritten payment answer and its link back into the
 * app.
 */
package com.ixnorix.merolagani.subscription;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.ncell_smart_gateway_payment.NcellPaymentSmartGatewayPage;
import com.ixnorix.merolagani.acl.mvvm.view.activities.splash.SplashscreenActivity;

import org.jsoup.nodes.Document;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B20 the carrier / Smart Gateway payment page, with its OTP sign-in. */
@RunWith(RobolectricTestRunner.class)
public class GatewayTest extends PaymentSteps {

    /** Signed out, the Ncell page signs the user in by mobile number and OTP; a wrong code is refused. */
    @Test
    public void signedOutCarrierPageSignsInByOtp() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_smsAlert);
        Activity packages = follow(main);
        choosePackage(packages, "3 Months");
        Activity pay = follow(packages);
        click(pay.findViewById(R.id.button_ncell));
        NcellPaymentSmartGatewayPage page = (NcellPaymentSmartGatewayPage) follow(pay);
        assertEquals("Ncell Payment ", page.getSupportActionBar().getTitle());
        // Signed out, the URL has an empty mobileNumber and userid=0.
        assertEquals("http://127.0.0.1:" + server.port()
                        + "/NcellPaymentRegistration.aspx/?sid=2&pkg=201&mobileNumber=&isMobilePayment=1&userid=0",
                shadowOf(webView(page)).getLastLoadedUrl());

        Document signIn = shownPage(page);
        assertTrue(signIn.text(), signIn.text().contains("SMS Alerts, 3 Months"));
        navigate(page, submit(signIn, Map.of("phone", "9841000001")));
        Document otp = shownPage(page);
        String code = server.codeFor("9841000001");
        // Picks a code that cannot match: if the server's code is 0000 the test sends 1111, and
        // for any other code it sends 0000.
        String wrong = code.equals("0000") ? "1111" : "0000";
        navigate(page, submit(otp, Map.of("otp", wrong)));
        // The refusal arrives later, so the test polls for the toast instead of checking it at
        // once.
        waitFor("the refusal", () -> "Invalid OTP code.".equals(ShadowToast.getTextOfLatestToast()));

        navigate(page, submit(otp, Map.of("otp", code)));
        Activity next = follow(page);
        assertTrue(next instanceof SplashscreenActivity);
        assertEquals("login successful", ShadowToast.getTextOfLatestToast());
        // The correct code stores the user's id, 1001, in the default preferences.
        assertEquals(1001, PreferenceManager.getDefaultSharedPreferences(MyApplication.context).getInt("userID", 0));
    }

    /** Signed in, the Smart Gateway page answers that no payment was received, then returns to the app. */
    @Test
    public void smartGatewayAnswersUnpaidAndReturnsToApp() {
        MainActivity main = signIn(openMain());
        openDrawerItem(main, R.id.nav_dataAnalytics);
        Activity packages = follow(main);
        choosePackage(packages, "1 Year");
        Activity pay = follow(packages);
        click(pay.findViewById(R.id.button_esewa));
        NcellPaymentSmartGatewayPage page = (NcellPaymentSmartGatewayPage) follow(pay);
        assertEquals("Smart Gateway", page.getSupportActionBar().getTitle());
        assertEquals("http://127.0.0.1:" + server.port() + "/SmartgatewayAppPayment.aspx/?sid=3&pkg=301&userid=1001",
                shadowOf(webView(page)).getLastLoadedUrl());

        navigate(page, submit(shownPage(page), Map.of()));
        // The answer is loaded as data with a base URL, not by URL, and only after a background
        // fetch, hence the wait.
        waitFor("the payment answer", () -> shadowOf(webView(page)).getLastLoadDataWithBaseURL() != null);
        String answer = shadowOf(webView(page)).getLastLoadDataWithBaseURL().data;
        assertTrue(answer, answer.contains("No payment was received for Data Analytics, 1 Year (Rs. 2825.00)."));
        // The page's header and footer markup is stripped from the answer before it is shown.
        assertFalse(answer, answer.contains("topbar") || answer.contains("footer"));

        // The first link is resolved against the base URL to get the absolute address the WebView
        // would follow. The client takes that address over, so the main screen opens and the page
        // finishes.
        String back = org.jsoup.Jsoup.parse(answer, shadowOf(webView(page)).getLastLoadDataWithBaseURL().baseUrl)
                .selectFirst("a").absUrl("href");
        navigate(page, back);
        assertTrue(follow(page) instanceof MainActivity);
        assertTrue(page.isFinishing());
    }
}
