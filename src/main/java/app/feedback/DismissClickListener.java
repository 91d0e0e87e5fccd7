package app.feedback;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import h.r.b.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog alertDialog;

    public DismissClickListener(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog = this.alertDialog;
        Intrinsics.e(dialog, "$alertDialog");
        dialog.dismiss();
    }
}
