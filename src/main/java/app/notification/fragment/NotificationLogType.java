/*
 * Captures the NotificationLog type so Gson can parse a tapped notification.
 */
package app.notification.fragment;

import com.google.gson.reflect.TypeToken;
import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationLog;

public final class NotificationLogType extends TypeToken<NotificationLog> {
}
