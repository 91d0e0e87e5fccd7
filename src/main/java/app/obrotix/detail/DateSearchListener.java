/*
 * Handles the date search button. It reads the day chosen on the fragment's date picker and keeps
 * the rows of allFloorSheets whose date string equals it. It shows those rows through showObroTix.
 * The result is stored in the fragment's filteredFloorSheets, replacing any earlier search, and a
 * toast reports when nothing matched.
 */
package app.obrotix.detail;

import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import app.ui.binding.DatePickerDialogBinding;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.floor_sheet.DataCollection;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateSearchListener implements View.OnClickListener {
    public final ObroTixFragment fragment;
    public DateSearchListener(ObroTixFragment fragment) {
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
        DatePicker picker = binding.datePicker;
        Intrinsics.checkNotNullExpressionValue(picker, "binding.datepicker");
        // getSelectedDate turns the picker's state into a Date; after formatting with yyyy/MM/dd
        // only the year, month and day take part in the comparison.
        Date date = fragment.getSelectedDate(picker);
        Intrinsics.checkNotNullParameter(date, "date");
        // The dates are compared as plain strings, so this pattern must match getObrotixDate
        // exactly. For example, 5 March 2021 becomes "2021/03/05". Locale.US keeps the digits
        // ASCII whatever the device locale is.
        String formattedDate = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(date);
        Intrinsics.checkNotNullExpressionValue(formattedDate, "dateFormat.format(date)");
        // A new list on each click, so rows from an earlier search are dropped rather than added
        // to.
        fragment.filteredFloorSheets = new ArrayList<>();
        List<DataCollection> allFloorSheets = fragment.allFloorSheets;
        // A null full list skips the loop and leaves the result empty, so the "No data found"
        // toast below fires.
        if (allFloorSheets != null) {
            for (DataCollection obroTix: allFloorSheets) {
                // areEqual is null-safe, so a row whose date is null never matches. Every matching
                // row is kept, duplicates included, in the full list's order.
                if (Intrinsics.areEqual(formattedDate, obroTix.getObrotixDate())) {
                    List<DataCollection> filteredFloorSheets = fragment.filteredFloorSheets;
                    if (filteredFloorSheets == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mylist");
                        throw null;
                    }
                    filteredFloorSheets.add(obroTix);
                }
            }
        }
        List<DataCollection> filteredFloorSheets = fragment.filteredFloorSheets;
        if (filteredFloorSheets == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mylist");
            throw null;
        }
        // An empty result only raises a toast. showObroTix ignores empty lists, so the rows
        // already on screen stay.
        if (filteredFloorSheets.isEmpty()) {
            Intrinsics.checkNotNullParameter("No data found", "message");
            Toast.makeText(MyApplication.context, "No data found", Toast.LENGTH_SHORT).show();
        }
        List<DataCollection> filteredFloorSheets2 = fragment.filteredFloorSheets;
        if (filteredFloorSheets2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mylist");
            throw null;
        }
        fragment.showObroTix(filteredFloorSheets2);
    }
}
