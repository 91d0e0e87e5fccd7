/*
 * Opens three pages from the main screen and checks what each loads or sends. These are the
 * disclaimer HTML and its base URL, the analytics portal URL built from the signed-in user once
 * the service is paid, and the feedback dialog's address checks and submission. Web view loads are
 * read back through the harness's web view shadow, and the feedback test also reads the messages
 * recorded by server.
 */
package com.ixnorix.merolagani.content;

import android.app.Dialog;
import android.widget.EditText;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A15 the privacy / disclaimer page, A3 the data analytics portal, A16 info and feedback. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest extends ContentHarness {

    @Test
    public void disclaimerPageComesFromTheSiteWithoutItsBars() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_privacy);
        // The disclaimer is loaded as data with a base URL, so the wait polls the shadow's last
        // such load until one exists.
        waitFor("the disclaimer", () -> webView(main, R.id.webView).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL page = webView(main, R.id.webView).getLastLoadDataWithBaseURL();
        assertEquals(System.getProperty("api.baseUrl") + "Disclaimer.aspx", page.baseUrl);
        assertTrue(page.data.contains("are not investment advice"));
        assertFalse(page.data.contains("navbar"));
        assertFalse(page.data.contains("footer"));
    }

    @Test
    public void dataAnalyticsIsGatedThenOpensThePortalForTheUser() {
        MainActivity main = signIn(openMain());
        clickText(main, "Data Analytics");
        // Before payment the item leads to another screen, one showing the service price, rather
        // than to the portal.
        waitForText(follow(main), "Rs. 2500.00");

        payService("Data Analytics");
        openDrawerItem(main, R.id.nav_dataAnalytics);
        // The view is looked up before its shadow is read, because the portal view exists only
        // after the drawer item has opened it.
        waitFor("the portal", () -> main.findViewById(R.id.webView_data_analytics) != null
                && webView(main, R.id.webView_data_analytics).getLastLoadedUrl() != null);
        // The user's id and email go into the query string, with the @ percent-encoded as %40.
        assertEquals(System.getProperty("api.baseUrl") + "dalogin.aspx?userId=1001&useremail=sita.sharma%40example.com",
                webView(main, R.id.webView_data_analytics).getLastLoadedUrl());
    }

    @Test
    public void feedbackChecksTheAddressThenSends() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_feedback);
        waitForText(main, "Version 3.3.0");
        click(main.findViewById(R.id.btnFeedback));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText email = dialog.findViewById(R.id.emailET);
        EditText message = dialog.findViewById(R.id.messageET);

        message.setText("Please add a price alert for HMBL.");
        click(dialog.findViewById(R.id.feedback_send));
        assertEquals("can't be empty", email.getError().toString());
        // An empty address both marks the field with an error and shows the invalid-address toast.
        waitForToast("Invalid Email Address");

        // An address with no dot in its domain is rejected the same way.
        email.setText("sita.sharma@example");
        // Toasts are reset so that the wait sees a new toast rather than the earlier one with the
        // same text.
        ShadowToast.reset();
        click(dialog.findViewById(R.id.feedback_send));
        waitForToast("Invalid Email Address");

        email.setText("sita.sharma@example.com");
        ShadowToast.reset();
        click(dialog.findViewById(R.id.feedback_send));
        waitForToast("Thank you for your feedback.");
        // The sent message ends with the app version; success also closes the dialog and empties
        // the message field.
        assertTrue(server.feedbackMessages().get(0).endsWith("App Version:3.3.0"));
        assertFalse(dialog.isShowing());
        assertEquals("", message.getText().toString());

        // A second feedback's answer closes its own dialog.
        click(main.findViewById(R.id.btnFeedback));
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.messageET)).setText("And a dark theme.");
        ((EditText) second.findViewById(R.id.emailET)).setText("sita.sharma@example.com");
        click(second.findViewById(R.id.feedback_send));
        waitFor("the second dialog to close", () -> !second.isShowing());
    }
}
