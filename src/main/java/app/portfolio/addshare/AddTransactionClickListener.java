/*
 * Opens a date-picker dialog on click: it builds an empty AlertDialog on the fragment's host
 * activity, inflates the picker layout into it and shows it. It then wires Cancel to dismiss the
 * dialog and OK to a DatePickerDoneListener that receives the same dialog, binding and fragment.
 */
package app.portfolio.addshare;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.DatePickerDialogBinding2;

public final class AddTransactionClickListener implements View.OnClickListener {
    public final AddShareFragment fragment;

    public AddTransactionClickListener(AddShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog alerDialog = new AlertDialog.Builder(fragment.getHostActivity()).create();
        DatePickerDialogBinding2 viewBinding =
                DatePickerDialogBinding2.inflate(fragment.getLayoutInflater(), null, false);
        alerDialog.setView(viewBinding.rootLayout);
        alerDialog.show();
        // Both buttons are wired only after show(); each listener keeps the dialog so it can close
        // it.
        viewBinding.cancelButton.setOnClickListener(new DismissDialogListener(alerDialog));
        viewBinding.okButton.setOnClickListener(
                new DatePickerDoneListener(
                        alerDialog,
                        viewBinding,
                        fragment
                )
        );

    }
}
