/*
 * Handles OK in the date-picker dialog. It closes the dialog, turns the picked day, month and year
 * into an MM/dd/yyyy string, and writes it into the fragment's labelSeven. It then asks the
 * fragment's view model to convert that string, observing the result with a DateToMitiObserver
 * bound to the fragment's view lifecycle.
 */
package app.portfolio.addshare;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.DatePickerDialogBinding2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerDoneListener implements View.OnClickListener {

    public final AlertDialog alerDialog;
    public final DatePickerDialogBinding2 viewBinding;
    public final AddShareFragment fragment;

    public DatePickerDoneListener(
            AlertDialog alerDialog,
            DatePickerDialogBinding2 viewBinding,
            AddShareFragment fragment
    ) {
        this.alerDialog = alerDialog;
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        alerDialog.dismiss();
        SimpleDateFormat format = new SimpleDateFormat(
                "MM/dd/yyyy",
                Locale.getDefault()
        );

        int day = viewBinding.datePicker.getDayOfMonth();
        Log.e("day", "" + day);
        // DatePicker months are zero-based, like Calendar.set, so no adjustment is needed; month 2
        // (March) with day 5 formats as 03/05/ followed by the year.
        int month = viewBinding.datePicker.getMonth();
        Log.e("month", "" + month);
        int year = viewBinding.datePicker.getYear();
        Log.e("year", "" + year);
        // getInstance() starts at the current moment and set() replaces only year, month and day;
        // the leftover time of day is dropped by the pattern.
        Calendar calender = Calendar.getInstance();
        calender.set(year, month, day);
        String date = format.format(calender.getTime());
        fragment.binding.labelSeven.setText(date);
        // Each OK press registers a new observer, owned by the view lifecycle rather than the
        // fragment itself.
        fragment.getAddShareViewModel().loadDateToMiti(date)
                .observe(fragment.getViewLifecycleOwner(), new DateToMitiObserver(fragment));
    }
}
