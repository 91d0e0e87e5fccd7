/*
 * Leaves the date search. It hides the date picker, shows the button that opens it again, and
 * redraws the list from the fragment's full allFloorSheets.
 */
package app.obrotix.detail;

import android.view.View;

import app.ui.binding.DatePickerDialogBinding;

import com.ixnorix.merolagani.acl.mvvm.model.floor_sheet.DataCollection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResetClickListener implements View.OnClickListener {

    public final ObroTixFragment fragment;

    public ResetClickListener(ObroTixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ObroTixFragment fragment = this.fragment;
        String symbol = ObroTixFragment.symbol;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DatePickerDialogBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These visibilities are the reverse of the ones SearchToggleListener sets.
        binding.datePicker.setVisibility(View.GONE);
        DatePickerDialogBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.thirdButton.setVisibility(View.VISIBLE);
        List<DataCollection> obroTix = fragment.allFloorSheets;
        // A null full list throws here, before anything is redrawn, but the visibility changes
        // above have already been applied.
        if (obroTix == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allFloorSheets");
            throw null;
        }
        // An empty full list leaves the current rows, possibly a filtered result, in place,
        // because showObroTix skips empty lists.
        fragment.showObroTix(obroTix);
    }
}
