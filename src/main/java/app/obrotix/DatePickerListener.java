/*
 * Writes the date picked in a DatePickerDialog into an EditText as year/month/day text.
 */
package app.obrotix;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar $myCalendar;
    public final EditText $datepickerEditText;

    public DatePickerListener(Calendar calendar, EditText editText) {
        this.$myCalendar = calendar;
        this.$datepickerEditText = editText;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = this.$myCalendar;
        EditText editText = this.$datepickerEditText;
        Intrinsics.checkNotNullParameter(calendar, "$myCalendar");
        Intrinsics.checkNotNullParameter(editText, "$datepickerEditText");
        // Year, month and day are stored into the shared Calendar in fields 1, 2 and 5; its time
        // of day stays as it was when the Calendar was created.
        calendar.set(1, year);
        calendar.set(2, monthOfYear);
        calendar.set(5, dayOfMonth);
        String myFormat = "yyyy/MM/dd";
        // The month is zero-based in both the dialog and Calendar, but the MM pattern prints it
        // one-based and zero-padded: monthOfYear 0 with dayOfMonth 5 prints as .../01/05.
        // Locale.US keeps the digits ASCII whatever the device locale.
        editText.setText(new SimpleDateFormat(myFormat, Locale.US).format(calendar.getTime()));
    }
}
