package app.ui.pricehistory;

import android.view.View;

import app.ui.binding.DatePickerSheetBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * PriceHistoryFragment attaches this to cancelButton. It shows the date picker and hides that
 * button.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final PriceHistoryFragment fragment;

    @Override
    public final void onClick(View view) {
        PriceHistoryFragment this$0 = this.fragment;
        String symbol = PriceHistoryFragment.symbol;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DatePickerSheetBinding datePickerSheetBinding = this$0.binding;
        if (datePickerSheetBinding != null) {
            // 0 is View.VISIBLE and 8 is View.GONE. ResetClickListener reverses both changes.
            datePickerSheetBinding.datePicker.setVisibility(0);
            DatePickerSheetBinding datePickerSheetBinding2 = this$0.binding;
            if (datePickerSheetBinding2 != null) {
                datePickerSheetBinding2.cancelButton.setVisibility(8);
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
