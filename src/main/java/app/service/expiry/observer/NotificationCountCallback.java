package app.service.expiry.observer;

import com.ixnorix.merolagani.acl.mvvm.model.notification.NotificationCount;

import h.r.b.Intrinsics;

import l.Call;
import l.Callback;
import l.Response;

/**
 * Consumes the notification-count response without using it. Both callbacks only check their
 * arguments, so failures stay silent.
 */
public final class NotificationCountCallback implements Callback<NotificationCount> {
    @Override
    public void onFailure(Call<NotificationCount> apiCall, Throwable th) {
        Intrinsics.e(apiCall, "call");
        Intrinsics.e(th, "t");
    }

    @Override
    public void onResponse(Call<NotificationCount> apiCall, Response<NotificationCount> response) {
        Intrinsics.e(apiCall, "call");
        Intrinsics.e(response, "response");
    }
}
