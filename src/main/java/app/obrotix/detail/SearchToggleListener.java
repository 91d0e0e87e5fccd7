/*
 * Opens the date search. It shows the fragment's date picker and hides thirdButton, the button
 * this listener is attached to in onActivityCreated, until ResetClickListener hides the picker and
 * shows the button again.
 */
package app.obrotix.detail;

import android.view.View;

import app.ui.binding.DatePickerDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchToggleListener implements View.OnClickListener {
    public final ObroTixFragment fragment;
    public SearchToggleListener(ObroTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObroTixFragment fragment = this.fragment;
        String symbol = ObroTixFragment.symbol;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DatePickerDialogBinding binding = fragment.binding;
        // The view must already exist; otherwise this throws before either visibility changes.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.datePicker.setVisibility(View.VISIBLE);

        DatePickerDialogBinding binding1 = fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.thirdButton.setVisibility(View.GONE);
    }
}
