/*
 * Click handler that dismisses the warning dialog it holds, without calling that dialog's confirm
 * listener.
 */
package app.portfolio.dialog;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final WarningDialogFragment dialog;

    public CloseClickListener(WarningDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        int noResult = WarningDialogFragment.NO_RESULT;
        this.dialog.dismiss();
    }
}
