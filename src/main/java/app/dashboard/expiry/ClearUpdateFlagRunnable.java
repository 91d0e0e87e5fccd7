/*
 * Runnable that sets the main activity's updateInProgress flag to false when run. It does nothing
 * else, so when the flag clears depends on whoever posts it.
 */
package app.dashboard.expiry;

import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClearUpdateFlagRunnable implements Runnable {
    public final MainActivity activity;

    public ClearUpdateFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        int requestCode = MainActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.updateInProgress = false;
    }
}
