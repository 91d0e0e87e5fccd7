/*
 * Opens the date picker when cancelButton is clicked, by making the picker visible and hiding the
 * button that was clicked. In the shown code, only ResetClickListener, on okButton, closes the
 * picker again.
 */
package app.ui.pricehistory;

import android.view.View;

import app.ui.binding.DatePickerSheetBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final PriceHistoryFragment fragment;

    @Override
    public final void onClick(View view) {
        PriceHistoryFragment this$0 = this.fragment;
        String symbol = PriceHistoryFragment.symbol;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DatePickerSheetBinding datePickerSheetBinding = this$0.binding;
        // Needs the binding from onCreateView; a click can only arrive after onActivityCreated has
        // set this listener, and by then binding is set.
        if (datePickerSheetBinding != null) {
            // ResetClickListener reverses both changes.
            datePickerSheetBinding.datePicker.setVisibility(View.VISIBLE);
            DatePickerSheetBinding datePickerSheetBinding2 = this$0.binding;
            if (datePickerSheetBinding2 != null) {
                datePickerSheetBinding2.cancelButton.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public ToggleClickListener(PriceHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
