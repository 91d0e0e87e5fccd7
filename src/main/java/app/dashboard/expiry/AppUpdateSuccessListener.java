package app.dashboard.expiry;

import c.i.a.d.a.i.r;

import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the captured appUpdateInfo task rather than the obj passed in.
 */
public final class AppUpdateSuccessListener implements c.i.a.d.a.i.c_2 {
    public final MainActivity activity;
    public final c.i.a.d.a.a.b appUpdateManager;
    public final r appUpdateInfo;

    public AppUpdateSuccessListener(MainActivity activity, c.i.a.d.a.a.b appUpdateManager, r appUpdateInfo) {
        this.activity = activity;
        this.appUpdateManager = appUpdateManager;
        this.appUpdateInfo = appUpdateInfo;
    }

    @Override
    public final void a(Object obj) {
        MainActivity activity = this.activity;
        c.i.a.d.a.a.b appUpdateManager = this.appUpdateManager;
        r appUpdateInfo = this.appUpdateInfo;
        c.i.a.d.a.a.a appUpdateInfo2 = (c.i.a.d.a.a.a) obj;
        int requestCode = MainActivity.requestCode;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(appUpdateManager, "$appUpdateManager");
        Intrinsics.checkNotNullParameter(appUpdateInfo, "$appUpdateInfo");
        // Proceeds only when o() is 2 or 3 and j(...) returns non-null; otherwise nothing happens.
        if ((((c.i.a.d.a.a.a) appUpdateInfo.e()).o() == 2 || ((c.i.a.d.a.a.a) appUpdateInfo.e()).o() == 3)
                && ((c.i.a.d.a.a.a) appUpdateInfo.e()).j(c.i.a.d.a.a.c_2.c(0)) != null) {
            // Stored on the activity before the call, so InstallStateListener can later read it
            // back from updateListener for manager.a().
            InstallStateListener installStateListener = new InstallStateListener(activity, appUpdateManager);
            activity.updateListener = installStateListener;
            appUpdateManager.d(installStateListener);
            appUpdateManager.e((c.i.a.d.a.a.a) appUpdateInfo.e(), 0, activity, 100);
        }
    }
}
