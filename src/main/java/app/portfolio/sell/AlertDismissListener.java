/*
 * Click listener that closes the dialog given to its constructor, so any view it is attached to
 * acts as that dialog's dismiss control.
 */
package app.portfolio.sell;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDismissListener implements View.OnClickListener {
    public final AlertDialog $alerDialog;

    public AlertDismissListener(AlertDialog alertDialog) {
        this.$alerDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog appCompatDialog = this.$alerDialog;
        // A null dialog fails here with the field's name rather than inside dismiss.
        Intrinsics.checkNotNullParameter(appCompatDialog, "$alerDialog");
        appCompatDialog.dismiss();
    }
}
