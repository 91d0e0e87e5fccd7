/*
 * Checks the newsletter drawer item for a signed-in user. Without the paid service it leads to the
 * purchase screen, which shows the price, and a toast appears. After payService it lists issues
 * that open either in the PDF viewer or in an in-app web view, with a renew path back to purchase.
 */
package com.ixnorix.merolagani.content;

import android.app.Activity;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.SecondAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.rajat.pdfviewer.PdfViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A24 newsletters: the premium gate, the category tabs, reading a PDF and an in-app issue, renewing. */
@RunWith(RobolectricTestRunner.class)
public class NewsletterTest extends ContentHarness {

    @Test
    public void expiredSubscriptionLeadsToItsPurchase() {
        MainActivity main = signIn(openMain());
        openDrawerItem(main, R.id.nav_news_letter);
        Activity purchase = follow(main);
        // Purchase runs in the second generic activity, chosen by the fragment extra subscribe.
        assertEquals(SecondAnyViewActivity.class, purchase.getClass());
        assertEquals("subscribe", purchase.getIntent().getStringExtra("fragment"));
        waitForText(purchase, "Rs. 1400.00");
        waitForText(purchase, "Merolagani Newsletter");
        waitForToast("You don't have active News Letter subscription,Please buy a service to access News Letter.");
    }

    @Test
    public void paidUserReadsIssuesAndRenews() {
        MainActivity main = signIn(openMain());
        payService("Merolagani Newsletter");
        openDrawerItem(main, R.id.nav_news_letter);
        waitForText(main, "Weekly Market Review: 2026-12-06 to 2026-12-10");

        clickText(main, "Weekly Market Review: 2026-12-06 to 2026-12-10");
        Activity pdf = follow(main);
        assertEquals(PdfViewerActivity.class, pdf.getClass());
        assertEquals("Weekly Market Review: 2026-12-06 to 2026-12-10", pdf.getTitle().toString());
        // The PDF viewer gets the issue title as its title and a file URL built on the test's base
        // URL.
        assertEquals(System.getProperty("api.baseUrl") + "files/newsletters/1.pdf", pdf.getIntent().getStringExtra(PdfViewerActivity.FILE_URL));

        // The Monthly tab lists issues that open in the first generic activity, with their HTML in
        // a web view instead of a PDF.
        clickText(main, "Monthly");
        clickText(main, "Monthly Outlook: Mangsir 2083");
        Activity issue = follow(main);
        assertEquals(FirstAnyViewActivity.class, issue.getClass());
        waitFor("the issue", () -> webView(issue, R.id.webView_news_letter).getLastLoadDataWithBaseURL() != null);
        assertTrue(webView(issue, R.id.webView_news_letter).getLastLoadDataWithBaseURL().data.contains("We expect dividend announcements"));

        // Renew leads to the same subscribe purchase screen as the gate.
        clickText(main, "Renew");
        Activity purchase = follow(main);
        assertEquals("subscribe", purchase.getIntent().getStringExtra("fragment"));
        waitForText(purchase, "Merolagani Newsletter");
    }
}
