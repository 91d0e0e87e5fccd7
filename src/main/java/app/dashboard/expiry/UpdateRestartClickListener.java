/*
 * Positive-button handler for the restart dialog that InstallStateListener shows once an update
 * has downloaded.
 */
package app.dashboard.expiry;

import android.content.DialogInterface;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores which dialog and which button were clicked; the only action is calling manager.completeUpdate().
 */
public final class UpdateRestartClickListener implements DialogInterface.OnClickListener {
    public final AppUpdateManager manager;

    public UpdateRestartClickListener(AppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppUpdateManager manager = this.manager;
        int requestCode = MainActivity.requestCode;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        // completeUpdate asks Play to install the downloaded flexible update, which restarts the
        // app.
        manager.completeUpdate();
    }
}
