/*
 * Click handler that closes the update-email dialog, then passes the fixed string btnUpdateEmail
 * to the dialog's listener.
 */
package app.portfolio.dialog;

import android.view.View;

public final class UpdateEmailClickListener implements View.OnClickListener {
    public final UpdateEmailDialogFragment dialog;

    public UpdateEmailClickListener(UpdateEmailDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
        dialog.clickListener.accept("btnUpdateEmail");
    }
}
