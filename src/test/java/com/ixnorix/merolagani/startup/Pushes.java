package com.ixnorix.merolagani.startup;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.notification.MyFirebaseMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Delivers push messages to the app's messaging service the way the library does. */
final class Pushes {
    private Pushes() {
    }

    /**
     * Builds the message with the library's builder ("from" is the topic) and hands it to the
     * service on a background thread, as the library does; returns the notification it posted.
     */
    static Notification deliver(String topic, String... keyValues) throws Exception {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .setMessageId("m" + System.nanoTime())
                .addData("from", topic);
        for (int i = 0; i < keyValues.length; i += 2) {
            builder.addData(keyValues[i], keyValues[i + 1]);
        }
        RemoteMessage message = builder.build();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Future<?> handled = Executors.newSingleThreadExecutor().submit(() -> service.onMessageReceived(message));
        // the main thread keeps running meanwhile (the picture download may post to it)
        while (!handled.isDone()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        handled.get();
        String title = message.getData().get("title");
        NotificationManager manager = (NotificationManager) MyApplication.context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (title.contentEquals(notification.extras.getCharSequence(Notification.EXTRA_TITLE))) {
                return notification;
            }
        }
        fail("no notification titled " + title);
        return null;
    }

    /** The intent a tap on the notification sends (a copy: a later push may update it). */
    static Intent tapIntent(Notification notification) {
        return new Intent(shadowOf(notification.contentIntent).getSavedIntent());
    }
}
