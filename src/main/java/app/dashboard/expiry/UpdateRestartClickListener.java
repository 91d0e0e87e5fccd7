package app.dashboard.expiry;

import android.content.DialogInterface;

import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores which dialog and which button were clicked; the only action is calling manager.b().
 */
public final class UpdateRestartClickListener implements DialogInterface.OnClickListener {
    public final c.i.a.d.a.a.b manager;

    public UpdateRestartClickListener(c.i.a.d.a.a.b manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        c.i.a.d.a.a.b manager = this.manager;
        int requestCode = MainActivity.requestCode;
        // A null manager throws NullPointerException before that call.
        Intrinsics.checkNotNullParameter(manager, "$manager");
        manager.b();
    }
}
