/*
 * Opens a date-picker dialog for the sell form on each click. A fresh AlertDialog and a newly
 * inflated dialog binding are created and shown. Cancel is wired to an AlertDismissListener
 * holding the dialog, and OK to a DateConfirmListener that receives the dialog, the binding and
 * the fragment.
 */
package app.portfolio.sell;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.DatePickerDialogBinding2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener to the DatePicker Open event
 */
public final class DatePickerOpenListener implements View.OnClickListener {
    public final SellShareFragment fragment;

    public DatePickerOpenListener(SellShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final SellShareFragment sellFragment = this.fragment;
        Intrinsics.checkNotNullParameter(sellFragment, "this$0");
        final androidx.appcompat.app.AlertDialog dialog = new AlertDialog.Builder(sellFragment.getHostActivity()).create();

        final  DatePickerDialogBinding2 viewBinding = DatePickerDialogBinding2.inflate(sellFragment.getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater, null, false)");
        dialog.setView(viewBinding.rootLayout);
        // Buttons are wired after show(); both listeners receive this same dialog instance, which
        // DateConfirmListener dismisses on confirm.
        dialog.show();
        viewBinding.cancelButton.setOnClickListener(new AlertDismissListener(dialog));
        viewBinding.okButton.setOnClickListener(new DateConfirmListener(dialog, viewBinding, sellFragment));
    }
}
