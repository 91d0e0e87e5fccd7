package app.notification.fragment

import app.data.dao.NotificationDao
import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationLog

class NotificationListTrimmer(
    private val notifications: ArrayList<NotificationLog>,
    private val fragment: NotificationFragment,
    private val callback: NotificationDao,
) {
    // Drops entries from the end of the list, deleting each from storage, once the limit is reached
    fun trim() {
        // The range 0..extra is inclusive, so extra + 1 items are removed. With maxItems 50 and 52
        // items, 3 are removed, leaving 49.
        if (notifications.size >= fragment.maxItems) {
            val extra = notifications.size - fragment.maxItems
            for (i in 0..extra) {
                callback.delete(notifications.last())
                notifications.removeLast()
            }
        }
    }
}
