/*
 * Marks one notification log as read on the IO dispatcher and waits for the write to finish. It
 * then refreshes that adapter row, so updateData must run inside a coroutine.
 */
package app.ui.adapter

import com.ixnorix.merolagani.acl.mvvm.model.MyDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class NotificationLogUpdater(
    private val scope: CoroutineScope,
    private val adapter: NotificationAdapter,
    private val position: Int,
    private val logId: Long
) {

    suspend fun updateData() {
        val queueJob = scope.async(Dispatchers.IO){ MyDatabase.getDatabase().notificationLogDao().updateReadStatus(true,logId) }
        queueJob.await()
        adapter.notifyItemChanged(position)
    }
}
