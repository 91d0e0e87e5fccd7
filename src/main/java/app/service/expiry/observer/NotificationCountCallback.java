/*
 * Callback for the notification count request from fetchNotificationCount. Both methods only check
 * their parameters for null, so neither a count nor an error reaches the user.
 */
package app.service.expiry.observer;

import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationCount;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationCountCallback implements Callback<NotificationCount> {
    @Override
    public void onFailure(Call<NotificationCount> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
    }

    @Override
    public void onResponse(Call<NotificationCount> apiCall, Response<NotificationCount> response) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
