/*
 * Opens a date picker for an EditText. DatePickerListener writes the chosen date back, using the
 * same Calendar instance created here.
 */
package app.obrotix;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;

import app.service.expiry.observer.MyBaseFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final EditText $datepickerEditText;
    public final ObroTixFragment $fragment;

    public DatePickerClickListener(ObroTixFragment obroTixFragment, EditText editText) {
        this.$fragment = obroTixFragment;
        this.$datepickerEditText = editText;
    }

    @Override
    public final void onClick(View view) {
        MyBaseFragment fragment = this.$fragment;
        EditText editText = this.$datepickerEditText;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Calendar myCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(editText, "datepickerEditText");
        Intrinsics.checkNotNullExpressionValue(myCalendar, "myCalendar");
        DatePickerListener datepickerListener = new DatePickerListener(myCalendar, editText);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. Each click builds a fresh
        // Calendar, so the dialog starts on the current date, not on the date already in the
        // field. The host activity serves as the dialog's context.
        new DatePickerDialog(fragment.getHostActivity(), datepickerListener, myCalendar.get(1), myCalendar.get(2), myCalendar.get(5)).show();
    }
}
