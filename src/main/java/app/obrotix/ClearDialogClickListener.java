/*
 * Undoes the ObroTix dialog's filters by reloading the fragment's data with all four filter values
 * empty, then dismisses the dialog.
 */
package app.obrotix;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ClearDialogClickListener implements View.OnClickListener {
    public final ObroTixFragment $fragment;
    public final AlertDialog $alertDialog;

    public ClearDialogClickListener(ObroTixFragment obroTixFragment, AlertDialog alertDialog) {
        this.$fragment = obroTixFragment;
        this.$alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        ObroTixFragment fragment = this.$fragment;
        AlertDialog alertDialog = this.$alertDialog;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        // The empty strings fill the same positions that SearchDialogClickListener fills with
        // symbol, buyer, seller and date.
        fragment.loadObroTix("", "", "", "");
        alertDialog.dismiss();
    }
}
