/*
 * Click handler for a notification card. It sends the notification at the stored position to the
 * adapter's callback as Gson JSON. Only if that notification is not yet read, it then launches
 * MarkReadCoroutine on the main dispatcher in GlobalScope, passing the adapter, the position and
 * the notification's news ID.
 */
package app.ui.adapter;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import com.google.gson.Gson;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        NotificationAdapter notificationAdapter = this.adapter;
        int i = this.position;
        // The list is indexed by the stored position on each use, so the item at that index when
        // clicked is the one reported and checked, not necessarily the one shown at bind time.
        notificationAdapter.clickListener.accept(new Gson().toJson(notificationAdapter.notifications.get(i)));
        if (!notificationAdapter.notifications.get(i).isRead()) {
            long id = notificationAdapter.notifications.get(i).getNewsId();
            // Launch the coroutine that handles the unread notification
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MarkReadCoroutine(notificationAdapter, i, id, null));
        }
    }

    public NotificationClickListener(NotificationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
