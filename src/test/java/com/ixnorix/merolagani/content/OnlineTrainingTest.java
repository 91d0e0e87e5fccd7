/*
 * Follows online stock training from the main screen. An unpaid user meets the purchase gate. A
 * paid user goes through the category list, a category's subcategories, and the video player with
 * its video list, clipboard copy and full-screen switch. The last test edits the served data
 * through useData before the app opens, adding a subcategory with no videos to check the empty
 * case.
 */
package com.ixnorix.merolagani.content;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ixnorix.merolagani.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.online_stock_training.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A28 online stock training (gate, categories, subcategories) and B24 its videos. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTrainingTest extends ContentHarness {

    @Test
    public void expiredSubscriptionLeadsToItsPurchase() {
        MainActivity main = signIn(openMain());
        clickText(main, "Online Stock Training");
        Activity purchase = follow(main);
        assertEquals("subscribe", purchase.getIntent().getStringExtra("fragment"));
        waitForText(purchase, "Rs. 1800.00");
        waitForToast("You don't have active Online Stock Training subscription,Please buy a service to access Online Stock Training.");
    }

    @Test
    public void paidUserWatchesTheVideosOfASubcategory() {
        MainActivity main = signIn(openMain());
        payService("Online Stock Training");
        openDrawerItem(main, R.id.nav_onlineStockTraining);
        waitForText(main, "Advanced");

        clickText(main, "Beginner");
        Activity subcategories = follow(main);
        assertEquals(FirstAnyViewActivity.class, subcategories.getClass());
        waitForText(subcategories, "Reading a Floor Sheet");
        // Only the tapped category's subcategories appear; one from another category must be
        // absent.
        assertNull(findText(subcategories.getWindow().getDecorView(), "Technical Analysis"));

        clickText(subcategories, "Basics of Shares");
        Activity videos = follow(subcategories);
        assertEquals(VideoPlayerActivity.class, videos.getClass());
        waitForText(videos, "Opening a DMAT account");
        TextView title = videos.findViewById(R.id.title);
        TextView description = videos.findViewById(R.id.description);
        // The player starts on the subcategory's first video, so its title and description fill
        // the header.
        assertEquals("What is a share?", title.getText().toString());
        assertEquals("Shares, owners and dividends.", description.getText().toString());

        clickText(videos, "Opening a DMAT account");
        // Picking another video updates the same description view.
        assertEquals("The documents you need.", description.getText().toString());
        // Tapping the title copies the current video's title, not the first one, to the clipboard
        // and confirms with a toast.
        click(title);
        ClipboardManager clipboard = (ClipboardManager) videos.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Opening a DMAT account", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        waitForToast("Text Copied");
        assertTrue(screenText(videos).contains("Basics of Shares"));

        YouTubePlayerView player = videos.findViewById(R.id.youtube_player_view);
        // Full screen turns the activity to landscape and hides the title; leaving it restores
        // portrait and shows the title again.
        player.enterFullScreen();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, videos.getRequestedOrientation());
        assertEquals(View.GONE, title.getVisibility());
        player.exitFullScreen();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, videos.getRequestedOrientation());
        assertEquals(View.VISIBLE, title.getVisibility());
    }

    @Test
    public void aSubcategoryWithNoVideosShowsTheServersMessage() throws Exception {
        // The new subcategory is added to the subCategories of the first trainingVideos entry,
        // which the later taps reach through Beginner. Its empty videos array is the case under
        // test.
        useData(d -> d.getAsJsonArray("trainingVideos").get(0).getAsJsonObject().getAsJsonArray("subCategories")
                .add(JsonParser.parseString("{\"categoryId\": \"13\", \"title\": \"Coming Soon\", \"videos\": []}")));
        MainActivity main = signIn(openMain());
        payService("Online Stock Training");
        openDrawerItem(main, R.id.nav_onlineStockTraining);
        waitForText(main, "Beginner");
        clickText(main, "Beginner");
        Activity subcategories = follow(main);
        waitForText(subcategories, "Coming Soon");

        clickText(subcategories, "Coming Soon");
        Activity videos = follow(subcategories);
        // The video screen still opens and reports the empty list with a toast built from the
        // subcategory title.
        waitForToast("Coming Soon has no videos yet.");
        // The empty result closes neither the video screen nor the subcategory list.
        assertFalse(videos.isFinishing());
        assertFalse(subcategories.isFinishing());
    }
}
