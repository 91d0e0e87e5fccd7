package app.ui.adapter

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body launched when an unread notification is tapped: marks its log row read and
 * rebinds the row (NotificationLogUpdater).
 */
class MarkReadCoroutine(
    private val adapter: NotificationAdapter,
    private val position: Int,
    private val logId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NotificationLogUpdater(scope, adapter, position, logId).updateData()
    }
}
