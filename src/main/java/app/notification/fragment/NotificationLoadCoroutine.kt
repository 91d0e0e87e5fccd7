/*
 * Trims the shared notification list on the IO dispatcher, waits for that to finish, then swaps
 * the loading view for the recycler view and binds a new adapter over the same list.
 */
package app.notification.fragment

import android.view.View
import app.data.dao.NotificationDao
import app.ui.adapter.NotificationAdapter
import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class NotificationLoadCoroutine(
    private val fragment: NotificationFragment,
    private val notifications: ArrayList<NotificationLog>,
    private val callback: NotificationDao,
) {
    suspend fun load(scope: CoroutineScope) {
        // Awaiting the async block suspends load until trimming and its storage deletes finish, so
        // the adapter is built on the already-shortened list.
        scope.async(Dispatchers.IO) {
            NotificationListTrimmer(notifications, fragment, callback).trim()
        }.await()

        fragment.binding.recyclerView.visibility = View.VISIBLE
        fragment.binding.loadingState.loading.visibility = View.GONE
        fragment.binding.recyclerView.adapter = NotificationAdapter(notifications, fragment.itemClickListener)
    }
}
