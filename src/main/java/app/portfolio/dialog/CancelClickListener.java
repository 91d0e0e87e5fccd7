/*
 * Click handler that closes the update-email dialog it was given and does nothing else.
 */
package app.portfolio.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final UpdateEmailDialogFragment dialog;

    public CancelClickListener(UpdateEmailDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }
}
