/*
 * Click handler that closes the corporate action dialog it was given and does nothing else.
 */
package app.portfolio.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final CorporateActionDialog dialog;

    public DismissClickListener(CorporateActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }
}
