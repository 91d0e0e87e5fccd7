/*
 * Narrows the price-history rows loaded into PriceHistoryFragment to the single day chosen on its
 * date picker, then redisplays them. A click reads the picker through the fragment's binding,
 * formats the chosen date, rebuilds filteredList from dataList by exact string match, and hands
 * the result to populateList. onActivityCreated attaches it to clearButton, so by the time a click
 * arrives, binding has already been set by onCreateView.
 */
package app.ui.pricehistory;

import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import app.ui.binding.DatePickerSheetBinding;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.price_history.DataCollection;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateSearchClickListener implements View.OnClickListener {
    public final PriceHistoryFragment fragment;

    @Override
    public final void onClick(View view) {
        PriceHistoryFragment this$0 = this.fragment;
        String symbol = PriceHistoryFragment.symbol;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DatePickerSheetBinding datePickerSheetBinding = this$0.binding;
        if (datePickerSheetBinding != null) {
            DatePicker datePicker = datePickerSheetBinding.datePicker;
            Intrinsics.checkNotNullExpressionValue(datePicker, "binding.datepicker");
            Date selectedDate = this$0.getSelectedDate(datePicker);
            Intrinsics.checkNotNullParameter(selectedDate, "date");
            // Locale.US keeps the digits ASCII whatever the device locale. The pattern gives a
            // four-digit year and a zero-padded two-digit month and day, joined by slashes, so a
            // stored value with a time part or with dashes never matches.
            String format = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(selectedDate);
            Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(date)");
            // A fresh list on every click, so earlier search results never accumulate; while
            // dataList is still null the loop is skipped and the result stays empty.
            this$0.filteredList = new ArrayList<>();
            List<DataCollection> list = this$0.dataList;
            if (list != null) {
                for (DataCollection dataCollection : list) {
                    if (Intrinsics.areEqual(format, dataCollection.getDateTime())) {
                        List<DataCollection> matches = this$0.filteredList;
                        if (matches != null) {
                            matches.add(dataCollection);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mylist");
                            throw null;
                        }
                    }
                }
            }
            List<DataCollection> filtered = this$0.filteredList;
            if (filtered != null) {
                // An empty match list still goes to populateList, which returns without touching
                // the RecyclerView, so the rows shown before the search stay visible under the
                // toast.
                if (filtered.isEmpty()) {
                    Intrinsics.checkNotNullParameter("No data found", "message");
                    Toast.makeText(MyApplication.application, "No data found", Toast.LENGTH_SHORT).show();
                }
                List<DataCollection> result = this$0.filteredList;
                if (result != null) {
                    this$0.populateList(result);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mylist");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mylist");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public DateSearchClickListener(PriceHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
