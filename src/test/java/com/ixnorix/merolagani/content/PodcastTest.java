/*
 * Checks podcasts for a signed-in user: the purchase gate when the service is unpaid, then, after
 * payment, a category's episode list and playing one episode through its row's Play button.
 */
package com.ixnorix.merolagani.content;

import android.app.Activity;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.SecondAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A29 podcasts: the premium gate, categories, a category's episodes, playing one. */
@RunWith(RobolectricTestRunner.class)
public class PodcastTest extends ContentHarness {

    @Test
    public void expiredSubscriptionLeadsToItsPurchase() {
        MainActivity main = signIn(openMain());
        clickText(main, "Podcast");
        Activity purchase = follow(main);
        assertEquals("subscribe", purchase.getIntent().getStringExtra("fragment"));
        waitForText(purchase, "Rs. 600.00");
        waitForToast("You don't have active Podcast subscription,Please buy a service to access Podcast.");
    }

    @Test
    public void paidUserPlaysAnEpisodeOfACategory() {
        MainActivity main = signIn(openMain());
        payService("Podcast");
        openDrawerItem(main, R.id.nav_mypodcast);
        waitForText(main, "Investor Talks");

        clickText(main, "Investor Talks");
        Activity episodes = follow(main);
        waitForText(episodes, "How to read a quarterly report");
        assertTrue(screenText(episodes).contains("Applying for an IPO, step by step"));
        // An episode of another category must not be listed.
        assertNull(findText(episodes.getWindow().getDecorView(), "Week 49: banks lead the market"));

        // Play is tapped inside the chosen episode's row, since each row carries its own Play
        // button.
        clickInRow(episodes, "Applying for an IPO, step by step", "Play");
        Activity play = follow(episodes);
        assertEquals(SecondAnyViewActivity.class, play.getClass());
        // The player screen shows the episode title and loads the audio file's URL into a web
        // view.
        waitForText(play, "Applying for an IPO, step by step");
        String url = webView(play, R.id.webViewURL).getLastLoadedUrl();
        // Passing url as the message prints the loaded address if either end does not match.
        assertTrue(url, url.startsWith(System.getProperty("api.baseUrl")) && url.endsWith("files/podcasts/p4.mp3"));
    }
}
