/*
 * Tests the notification inbox opened from the drawer, which is backed by the app's
 * NotificationLog table. Messages arrive through the Pushes helper, or rows are written straight
 * into the database. The inbox lists them; tapping one opens a screen chosen by its topic and
 * link, and marks it read both on the card and in the table. The last test fills the log with 100
 * rows to check that opening the inbox keeps 99 and drops the oldest. Database reads go through
 * PushMessageTest.row, which queries off the main thread.
 */
package com.ixnorix.merolagani.startup;

import android.app.Activity;
import android.content.Intent;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ixnorix.merolagani.AppHarness;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase;
import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationLog;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.notification_web_view.NotificationWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The notification inbox (drawer "Notification"). */
@RunWith(RobolectricTestRunner.class)
public class NotificationInboxTest extends AppHarness {

    @Test
    public void inboxListsPushesOpensThemByTypeAndMarksThemRead() throws Exception {
        MainActivity main = openMain();
        String link = "http://127.0.0.1:" + server.port() + "/files/ads/m2.html";
        // deliver takes the topic followed by key-value pairs of message data. The three pushes
        // cover news with an id, ads with a link, and a portfolio message with neither.
        Pushes.deliver("/topics/news", "newsid", "102", "title", "Right issue", "body", "Trishuli opens 1:0.5");
        Pushes.deliver("/topics/Ads", "newsid", "5", "title", "Learn trading", "body", "Online course", "adslink", link);
        Pushes.deliver("/topics/portfolio", "newsid", "6", "title", "Your holdings", "body", "Gained 2%");

        openDrawerItem(main, R.id.nav_notification);
        waitForText(main, "Learn trading");
        waitForText(main, "Trishuli opens 1:0.5");
        // A new notification's card uses the unread colour.
        assertEquals(unread(), cardColor(main, "Right issue"));

        clickText(main, "Right issue");
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(FirstAnyViewActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("newsDetails", news.getStringExtra("fragment"));
        assertEquals("102", news.getStringExtra("passValue"));
        // After opening, the card turns white and its isRead column becomes 1, showing that both
        // the view and the table are updated.
        waitFor("the row shown as read", () -> cardColor(main, "Right issue") == ContextCompat.getColor(main, R.color.white));
        assertEquals("1", PushMessageTest.row("SELECT isRead FROM NotificationLog WHERE newsId = 102"));

        clickText(main, "Learn trading");
        // An ads notification with a link opens the in-app web view on exactly that link.
        Activity web = start(shadowOf(main).getNextStartedActivity());
        assertEquals(NotificationWebViewActivity.class, web.getClass());
        assertEquals(link, shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // without a link, a section's notification opens that section here (signed out: its packages)
        clickText(main, "Your holdings");
        // Without a sign-in, the portfolio section shows its subscription packages.
        Activity subscribe = follow(main);
        assertEquals("subscribe", subscribe.getIntent().getStringExtra("fragment"));
        waitForText(subscribe, "Portfolio");
    }

    @Test
    public void emptyInboxSaysDataNotFound() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_notification);
        // An empty log shows this message in place of a list.
        waitForText(main, "Data not found");
    }

    @Test
    public void fullInboxDropsTheOldest() throws Exception {
        MainActivity main = openMain();
        // 100 stored notifications, oldest first
        Executors.newSingleThreadExecutor().submit(() -> {
            for (int i = 1; i <= 100; i++) {
                MyDatabase.getDatabase().notificationLogDao().insert(new NotificationLog(i, "Notice " + i, "Text " + i,
                        "/topics/news", String.valueOf(1700000000000L + i), false, "", ""));
            }
        }).get();
        openDrawerItem(main, R.id.nav_notification);
        // Trimming happens when the inbox opens, so the count is polled until it reaches 99. The
        // oldest row must be gone and the newest still shown.
        waitFor("the inbox trimmed", () -> "99".equals(PushMessageTest.row("SELECT COUNT(*) FROM NotificationLog")));
        assertNull(PushMessageTest.row("SELECT title FROM NotificationLog WHERE newsId = 1"));
        waitForText(main, "Notice 100");
    }

    private static int unread() {
        // The unread card colour, resolved so it compares with a card's int colour.
        return ContextCompat.getColor(MyApplication.context, R.color.color_agm_content);
    }

    private static int cardColor(Activity activity, String title) {
        android.view.View view = findText(activity.getWindow().getDecorView(), title);
        // Climbs from the text view through its parents to the enclosing card, so the title must
        // sit inside a CardView.
        while (!(view instanceof CardView)) {
            view = (android.view.View) view.getParent();
        }
        return ((CardView) view).getCardBackgroundColor().getDefaultColor();
    }
}
