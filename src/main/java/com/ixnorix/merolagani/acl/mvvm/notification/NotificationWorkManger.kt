package com.ixnorix.merolagani.acl.mvvm.notification

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.network.createRequestWithUserId
import app.network2.ApiClientFactory

/**
 * Counts the hit of a link notification in the background: the same request as
 * BaseViewModel.fetchNotificationCount, for the news id given as input "id".
 */
class NotificationWorkManger(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val id = inputData.getString("id") ?: return Result.failure()
        ApiClientFactory.create().createRequestWithUserId(notificationId = id).execute()
        return Result.success()
    }
}
