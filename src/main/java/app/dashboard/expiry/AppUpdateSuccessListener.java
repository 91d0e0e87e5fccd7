/*
 * Reacts to a completed Play in-app update check on the main activity. When the stored update-info
 * task allows a flexible update, it builds an InstallStateListener, stores it on the activity and
 * registers it with the update manager. It then starts the flexible update flow with request code
 * 100.
 */
package app.dashboard.expiry;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;
    public final AppUpdateManager appUpdateManager;
    /**
     * onSuccess reads the update info from this task's result rather than from its own argument,
     * so the task must already be complete when onSuccess runs.
     */
    public final Task<AppUpdateInfo> appUpdateInfo;

    public AppUpdateSuccessListener(MainActivity activity, AppUpdateManager appUpdateManager, Task<AppUpdateInfo> appUpdateInfo) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
        this.appUpdateInfo = appUpdateInfo;
    }

    @Override
    public final void onSuccess(AppUpdateInfo obj) {
        MainActivity activity = this.activity;
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        Task<AppUpdateInfo> appUpdateInfo = this.appUpdateInfo;
        AppUpdateInfo appUpdateInfo2 = obj;
        int requestCode = MainActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(appUpdateManager, "$appUpdateManager");
        Intrinsics.checkNotNullParameter(appUpdateInfo, "$appUpdateInfo");
        // Proceeds only when an update is available (2) or in progress (3) and a flexible update is
        // allowed; otherwise nothing happens.
        if ((appUpdateInfo.getResult().updateAvailability() == 2 || appUpdateInfo.getResult().updateAvailability() == 3)
                && appUpdateInfo.getResult().isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            // Stored on the activity before the call, so InstallStateListener can later read it
            // back from updateListener for unregisterListener.
            InstallStateListener installStateListener = new InstallStateListener(activity, appUpdateManager);
            activity.updateListener = installStateListener;
            // Registering before the flow starts lets install status changes from the very
            // beginning reach the listener.
            appUpdateManager.registerListener(installStateListener);
            try {
                // With the for-result variant, the activity receives the flow's outcome under
                // request code 100.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo.getResult(), AppUpdateType.FLEXIBLE, activity, 100);
            } catch (IntentSender.SendIntentException e) {
                // A failure to launch is only printed. The listener stays registered, and
                // activity.updateListener stays set.
                e.printStackTrace();
            }
        }
    }
}
