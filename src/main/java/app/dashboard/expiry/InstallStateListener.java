/*
 * Receives install status updates for a flexible in-app update; AppUpdateSuccessListener creates
 * it, stores it on the activity as updateListener and registers it. It handles status codes 0 to 6
 * and 11, and any other value logs a restart message. Every message uses the "MainActivity" log
 * tag.
 */
package app.dashboard.expiry;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs each install status. It unregisters itself from the manager once the status reaches 4, and
 * offers a restart at 11.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;
    public final AppUpdateManager manager;

    public InstallStateListener(MainActivity activity, AppUpdateManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        MainActivity activity = this.activity;
        AppUpdateManager manager = this.manager;
        InstallState appUpdateState = obj;
        int requestCode = MainActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(manager, "$manager");
        // The state must be non-null; otherwise this throws before any status is read.
        Intrinsics.checkNotNullParameter(appUpdateState, "it");
        // Codes 0 and 5 both log FAILED, so the two cannot be told apart in the log.
        switch (appUpdateState.installStatus()) {
            case 0:
                Log.d("MainActivity", "setUpdateAction: FAILED");
                return;
            case 1:
                Log.d("MainActivity", "setUpdateAction: PENDING");
                return;
            case 2:
                Log.d("MainActivity", "setUpdateAction: DOWNLOADING");
                return;
            case 3:
                Log.d("MainActivity", "setUpdateAction: INSTALLING");
                return;
            case 4:
                Log.d("MainActivity", "setUpdateAction: INSTALLED");
                // This unregisters the listener stored on the activity, which is not necessarily
                // this object. If updateListener was replaced since, this instance stays
                // registered.
                InstallStateListener installStateListener = activity.updateListener;
                if (installStateListener != null) {
                    manager.unregisterListener(installStateListener);
                    return;
                } else {
                    // Reaching here means updateListener was never assigned. This throws Kotlin's
                    // uninitialized-property exception, so the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("updateListener");
                    throw null;
                }
            case 5:
                Log.d("MainActivity", "setUpdateAction: FAILED");
                return;
            case 6:
                Log.d("MainActivity", "setUpdateAction: CANCELED");
                return;
            case 11:
                Log.d("MainActivity", "setUpdateAction: DOWNLOADED");
                // The dialog's only button is Restart, and clicking it calls manager.completeUpdate() through
                // UpdateRestartClickListener.
                new AlertDialog.Builder(activity).setTitle("App update").setMessage("Application successfully updated! you need to restart the app in order to use this new features.").setPositiveButton("Restart", new UpdateRestartClickListener(manager)).create().show();
                return;
            default:
                // Any status outside the listed cases, for example 7 or 10, lands here with the
                // message "restart" and no other action.
                Log.d("MainActivity", "setUpdateAction: restart");
                return;
        }
    }
}
