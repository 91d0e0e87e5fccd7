/*
 * Click listener that dismisses the alert dialog passed to its constructor.
 */
package app.portfolio.addshare;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
	public final AlertDialog dialog;

	public DismissDialogListener(AlertDialog alertDialog) {
		this.dialog = alertDialog;
	}

	@Override
	public final void onClick(View view) {
		AppCompatDialog appCompatDialog = this.dialog;
		int defaultInt = AddShareFragment.DEFAULT_INT;
		Intrinsics.checkNotNullParameter(appCompatDialog, "$alerDialog");
		// The dialog is final and set once, so every click dismisses that same dialog.
		appCompatDialog.dismiss();
	}
}
