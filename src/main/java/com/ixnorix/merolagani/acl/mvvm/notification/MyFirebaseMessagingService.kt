/*
 * Handles incoming Firebase Cloud Messaging pushes by choosing a tap target from the sender topic
 * and the adslink field, logging the message locally, and posting a notification. The when block
 * returns a ready Intent for the topics it routes into the app, or null for the link path. A null
 * result sends the news id to NotificationWorkManger through WorkManager, then falls back to a
 * link viewer or a plain MainActivity launch. Every field comes from the message's data map. An
 * icon URL, when present, is downloaded with Glide before the notification is built, and the Glide
 * request is cleared before the notification is posted.
 */
package com.ixnorix.merolagani.acl.mvvm.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixnorix.merolagani.R
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase
import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationLog
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity
import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The clock truncated to Int is the PendingIntent request code, so consecutive messages
        // usually get distinct PendingIntents and FLAG_UPDATE_CURRENT does not overwrite an
        // earlier one's extras.
        val id = System.currentTimeMillis().toInt()
        // Every message must carry newsid, because the !! throws without it; it must also parse as
        // a Long further down.
        val newsId = remoteMessage.data["newsid"]!!
        val workNotification = remoteMessage.data["adslink"]
        // The topics test, autodial and Ads always yield null. As an example, "/topics/da" with an
        // adslink also yields null, while "/topics/da" without one opens MainActivity on the "da"
        // fragment with newsId.
        var intent = when(remoteMessage.from.toString()){
            "/topics/test"->{
                null
            }
            "/topics/autodial"->{
                null
            }
            "/topics/Ads"->{
                null
            }
            "/topics/da"->{
                if (!workNotification.isNullOrEmpty()){
                    null
                }else{
                    Intent(MyApplication.context, MainActivity::class.java).apply {
                        this.putExtra("fragment", "da")
                        this.putExtra("notification", true)
                        this.putExtra("passValue", newsId)
                    }
                }

            }
            "/topics/news"->{
                // The news topic opens the detail screen whether or not adslink is set.
                Intent(MyApplication.context, FirstAnyViewActivity::class.java).apply {
                    this.putExtra("fragment", "newsDetails")
                    this.putExtra("notificationFire", true)
                    this.putExtra("notification", true)
                    this.putExtra("passValue",newsId)
                }
            }
            "/topics/portfolio"->{
                if (!workNotification.isNullOrEmpty()){
                    null
                }else{
                    Intent(MyApplication.context, MainActivity::class.java).apply {
                        this.putExtra("notification", true)
                        this.putExtra("fragment", "portfolio")
                        this.putExtra("passValue", newsId)
                    }
                }
            }
            else->{
                // Any other sender opens MainActivity with just the id, unless a link is present.
                if (workNotification.isNullOrEmpty()){
                    Intent(MyApplication.context, MainActivity::class.java).apply {
                        this.putExtra("passValue", newsId)
                        this.putExtra("notification", true)
                    }
                }else
                {
                    null
                }
            }
        }

        // A null intent means the link path: a worker gets the news id, and tapping views the
        // link, or opens the app when there is no link.
        if (intent == null){
            val data = Data.Builder().putString("id", newsId).build()
            val workRequest = OneTimeWorkRequest.Builder(NotificationWorkManger::class.java).setInputData(data).build()
            WorkManager.getInstance(applicationContext).enqueue(workRequest)
            intent = if (workNotification.isNullOrEmpty()) Intent(MyApplication.context, MainActivity::class.java) else Intent(Intent.ACTION_VIEW, Uri.parse(workNotification))

        }
        // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target activity in the task
        // gets the intent and the activities above it are cleared, instead of a new instance being
        // stacked.
        intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent = PendingIntent.getActivity(
                this,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The log row is keyed by the news id, so a non-numeric newsid throws a
        // NumberFormatException here after the work request has already been enqueued.
        val notificationId = newsId.toLong()
        val topic = remoteMessage.from.toString()
        // A missing body, title or icon becomes the text "null" here, while the notification
        // itself gets a null title or body.
        val body = remoteMessage.data["body"].toString()
        val title = remoteMessage.data["title"].toString()
        val time = System.currentTimeMillis().toString()
        val link = workNotification.orEmpty()

        val icon = remoteMessage.data["icon"].toString()

        val notificationTable = NotificationLog(notificationId, title, body, topic, time, false, link,icon)
        // The insert runs synchronously on the messaging thread, before any notification is shown.
        MyDatabase.getDatabase().notificationLogDao().insert(notificationTable)


        var notificationBuilder = NotificationCompat.Builder(
                applicationContext, getString(R.string.default_notification_channel_id)
        )
                .setSmallIcon(R.mipmap.ic_notification)
                .setColor(ContextCompat.getColor(MyApplication.context, R.color.colorPrimary))

                .setAutoCancel(true)
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)


        var future: FutureTarget<Bitmap>? = null
        var bitmap: Bitmap? = null
        var flag = false
        // flag records only that an icon URL was present, not that the download worked; any
        // loading exception is swallowed and leaves bitmap null.
        flag = if (!remoteMessage.data["icon"].isNullOrEmpty()) {
            try {
                future = Glide.with(this).asBitmap().load(remoteMessage.data["icon"])
                        .submit()
                // get() blocks this thread until Glide finishes the download or fails.
                bitmap = future.get()
            } catch (exception: java.lang.Exception) {
            }
            true
        } else {
            false
        }

        notificationBuilder
                .setContentTitle(remoteMessage.data["title"])
                .setContentText(remoteMessage.data["body"])
                .setSmallIcon(R.mipmap.merolagani)
                .setColor(ContextCompat.getColor(MyApplication.context, R.color.colorPrimary))
        // The big-picture style is applied only when the download actually produced a bitmap.
        if (flag && bitmap != null) {
            notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }


        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    getString(R.string.default_notification_channel_id),
                    "web_app",
                    NotificationManager.IMPORTANCE_HIGH
            )
            // Creating a channel whose id already exists does not add a second channel, so this
            // runs on every message.
            notificationManager.createNotificationChannel(channel)
        }
        // Release the bitmap held by the future target
        if (flag && future != null) {
            Glide.with(this).clear(future);
        }
        // The displayed notification's id is a random number from 0 to 999, independent of newsId
        // and the request code, so a new notification replaces an earlier one only when the two
        // draw the same number.
        notificationManager.notify(
            (0 until 1000).random(Random) /* ID of notification */,
            notificationBuilder.build()
        )
    }

    override fun onNewToken(newToken: String) {
        Log.d("MyFirebaseMessagingServ", "onNewToken: $newToken")
    }
}
