/*
 * Restores the unfiltered price history and closes the date picker. While dataList is still null
 * it calls loadData instead, which sends a new request and adds another priceData observer rather
 * than showing anything immediately.
 */
package app.ui.pricehistory;

import android.view.View;

import app.ui.binding.DatePickerSheetBinding;

import com.ixnorix.merolagani.acl.mvvm.model.price_history.DataCollection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResetClickListener implements View.OnClickListener {
    public final PriceHistoryFragment fragment;

    @Override
    public final void onClick(View view) {
        PriceHistoryFragment this$0 = this.fragment;
        String symbol = PriceHistoryFragment.symbol;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        List<DataCollection> list = this$0.dataList;
        // A non-null dataList, even an empty one, goes to populateList; an empty list there leaves
        // the current rows, including any search result, on screen.
        if (list != null) {
            this$0.populateList(list);
        } else {
            this$0.loadData();
        }
        DatePickerSheetBinding datePickerSheetBinding = this$0.binding;
        if (datePickerSheetBinding != null) {
            // Undoes ToggleClickListener: the picker becomes GONE and cancelButton becomes VISIBLE.
            datePickerSheetBinding.datePicker.setVisibility(View.GONE);
            DatePickerSheetBinding datePickerSheetBinding2 = this$0.binding;
            if (datePickerSheetBinding2 != null) {
                datePickerSheetBinding2.cancelButton.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public ResetClickListener(PriceHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
