/*
 * Confirm handler for the warning dialog: it closes the dialog, then passes the dialog's service
 * id, title and package code to its confirm listener.
 */
package app.portfolio.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceClickListener implements View.OnClickListener {
    public final WarningDialogFragment dialog;

    public ServiceClickListener(WarningDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        int noResult = WarningDialogFragment.NO_RESULT;
        // Dismiss runs first, so if any of the four fields below is unset, the exception is thrown
        // after the dialog has closed and onConfirm is never called.
        dialog.dismiss();
        WarningDialogFragment.ConfirmListener clickListener = dialog.clickListener;
        if(clickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickListener");
            throw null;
        }

        String serviceId = dialog.serviceId;
        if(serviceId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceId");
            throw null;
        }

        String title = dialog.title;
        if(title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }

        String packageCode = dialog.packageCode;
        if(packageCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("packageCode");
            throw null;
        }

        clickListener.onConfirm(serviceId, title, packageCode);
    }
}
