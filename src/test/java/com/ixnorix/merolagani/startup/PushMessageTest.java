/*
 * Covers start-up registration with the messaging library and what happens when a push arrives and
 * is tapped. Pushes.deliver hands a message to the app and returns the resulting notification, and
 * Pushes.tapIntent gives the intent a tap would fire. The tests check the notification, the row
 * logged in NotificationLog, and where the intent leads for each topic and link. Work started by a
 * link push is counted through WorkManager. row reads the database on a background thread and is
 * package-visible so other tests can use it.
 */
package com.ixnorix.merolagani.startup;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.ixnorix.merolagani.AppHarness;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase;
import com.ixnorix.merolagani.acl.mvvm.notification.NotificationWorkManger;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** B01 start-up and topic subscription, B03 receiving a push notification and opening it. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends AppHarness {

    @Test
    public void startTurnsOnAutoInitAndSubscribesTheFourTopics() {
        openMain();
        SharedPreferences messaging = MyApplication.context.getSharedPreferences("com.google.firebase.messaging", 0);
        // Start-up turns on the library's auto-init flag, which the library keeps in its own
        // preferences.
        assertTrue(messaging.getBoolean("auto_init", false));
        // the library queues each subscription ("S!topic") until it reaches its servers
        SharedPreferences topics = MyApplication.context.getSharedPreferences("com.google.android.gms.appid", 0);
        // Subscriptions are queued asynchronously, so the queue is polled until it holds four
        // entries. An empty string still splits into one element, so only a full queue passes.
        waitFor("four topic subscriptions", () -> topics.getString("topic_operation_queue", "").split(",").length == 4);
        List<String> queued = List.of(topics.getString("topic_operation_queue", "").split(","));
        // Queue order is not checked, only that each of the four topics is present.
        assertTrue(queued.toString(), queued.containsAll(List.of("S!news", "S!custom", "S!all", "S!Ads")));
    }

    @Test
    public void newsPushIsLoggedShownAndOpensTheArticle() throws Exception {
        openMain();
        String icon = "http://127.0.0.1:" + server.port() + "/files/news/101.png";
        Notification notification = Pushes.deliver("/topics/news", "newsid", "101", "title", "NEPSE gains", "body", "Banks lead the rally", "icon", icon);
        assertEquals("Banks lead the rally", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The icon URL is fetched from the test server and shown as the notification's big
        // picture.
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        // The log row keeps the title, text, topic, an unread flag of 0 and the icon URL.
        assertEquals("NEPSE gains|Banks lead the rally|/topics/news|0|" + icon,
                row("SELECT title, description, type, isRead, icon FROM NotificationLog WHERE newsId = 101"));

        Activity opened = start(Pushes.tapIntent(notification));
        assertTrue(opened instanceof FirstAnyViewActivity);
        // Tapping opens the in-app article, whose headline comes from the server rather than from
        // the push title.
        waitForText(opened, "NEPSE gains 0.8% as banks lead the rally");
    }

    @Test
    public void linkPushCountsItsHitInTheBackgroundAndOpensTheLink() throws Exception {
        openMain();
        String link = "http://127.0.0.1:" + server.port() + "/files/ads/m1.html";
        // WorkManager outlives a Robolectric test, so only the work this push adds is counted
        long counted = succeeded();
        Notification ad = Pushes.deliver("/topics/Ads", "newsid", "7", "title", "Open a DMAT account", "body", "In one day", "adslink", link);
        Intent tap = Pushes.tapIntent(ad);
        // A push with a link opens it with ACTION_VIEW rather than with an app screen.
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(link, tap.getDataString());
        // Delivery also enqueues a worker tagged with NotificationWorkManger's class name, so the
        // count must rise by exactly one above the baseline.
        waitFor("the hit-count worker", () -> succeeded() == counted + 1);

        // on the data-analytics and portfolio topics a link also wins over the in-app page
        Intent da = Pushes.tapIntent(Pushes.deliver("/topics/da", "newsid", "8", "title", "Sector report", "body", "Banks", "adslink", link));
        assertEquals(link, da.getDataString());
    }

    @Test
    public void sectionPushesOpenTheirSectionOnTheMainScreen() throws Exception {
        openMain();
        Intent portfolio = Pushes.tapIntent(Pushes.deliver("/topics/portfolio", "newsid", "9", "title", "Your portfolio", "body", "Gained 2%"));
        // Without a link, portfolio and da pushes open MainActivity with the section name in the
        // fragment extra.
        assertEquals(MainActivity.class.getName(), portfolio.getComponent().getClassName());
        assertEquals("portfolio", portfolio.getStringExtra("fragment"));
        Intent da = Pushes.tapIntent(Pushes.deliver("/topics/da", "newsid", "10", "title", "Data analytics", "body", "New charts"));
        assertEquals("da", da.getStringExtra("fragment"));
        Intent all = Pushes.tapIntent(Pushes.deliver("/topics/all", "newsid", "11", "title", "Market closed", "body", "Holiday"));
        assertEquals(MainActivity.class.getName(), all.getComponent().getClassName());
        // A push on the all topic opens the main screen flagged as coming from a notification.
        assertTrue(all.getBooleanExtra("notification", false));
    }

    /** How many hit-count workers have finished. */
    private static long succeeded() {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(MyApplication.context)
                    .getWorkInfos(WorkQuery.Builder.fromTags(Collections.singletonList(NotificationWorkManger.class.getName())).build()).get();
            // All work with the tag is fetched whatever its state, and only SUCCEEDED entries are
            // counted, so queued or running workers do not count yet.
            return infos.stream().filter(info -> info.getState() == WorkInfo.State.SUCCEEDED).count();
        } catch (Exception e) {
            // Any failure of the query is rethrown as an assertion error, so the test fails at
            // this point.
            throw new AssertionError(e);
        }
    }

    /** One row of the app's database as "a|b|c" (read off the main thread, as Room requires). */
    static String row(String sql) {
        try {
            // Each call uses a new single-thread executor and blocks on get(), so the caller
            // receives the result synchronously.
            return Executors.newSingleThreadExecutor().submit(() -> {
                try (Cursor cursor = MyDatabase.getDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
                    if (!cursor.moveToFirst()) {
                        // null means the query matched no row, which the tests use to show that a
                        // row is gone.
                        return null;
                    }
                    StringBuilder out = new StringBuilder();
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        // Columns are joined in query order; a NULL column comes back as null and
                        // is appended as the text "null".
                        out.append(i == 0 ? "" : "|").append(cursor.getString(i));
                    }
                    return out.toString();
                }
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
