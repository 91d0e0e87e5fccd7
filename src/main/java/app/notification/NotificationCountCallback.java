/*
 * Retrofit callback for notification-count requests that only null-checks its arguments. A
 * successful response's body is discarded, and failures are neither logged nor reported, so a call
 * enqueued with it has no effect here beyond those checks.
 */
package app.notification;

import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationCount;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationCountCallback implements Callback<NotificationCount> {
    @Override
    public void onResponse(Call<NotificationCount> call, Response<NotificationCount> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public void onFailure(Call<NotificationCount> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
