/*
 * Handles the OK button of the date-picker dialog. It closes the dialog, turns the picked day,
 * month and year into an MM/dd/yyyy string and shows it in the fragment's sellTransDateAD field.
 * It then asks the fragment's view model to convert that date, and a DateToMitiObserver bound to
 * the fragment's view lifecycle receives the result.
 */
package app.portfolio.sell;

import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.DatePickerDialogBinding2;
import app.ui.binding.FragmentSellBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener to the Date confirm button click; it shows the picked date and observes the data requested for it
 */
public final class DateConfirmListener implements View.OnClickListener {
    /**
     * Dialog opened by DatePickerOpenListener, dismissed first thing on confirm.
     */
    public final AlertDialog dialog;
    /**
     * Binding of that dialog's layout, whose datePicker holds the chosen date.
     */
    public final DatePickerDialogBinding2 binding;
    public final SellShareFragment fragment;

    public DateConfirmListener(AlertDialog dialog, DatePickerDialogBinding2 binding, SellShareFragment fragment) {
        this.dialog = dialog;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final AlertDialog alertDialog = dialog;
        final DatePickerDialogBinding2 viewBinding = binding;
        final SellShareFragment sellFragment = fragment;
        Intrinsics.checkNotNullParameter(alertDialog, "$alerDialog");
        Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
        Intrinsics.checkNotNullParameter(sellFragment, "this$0");
        alertDialog.dismiss();
        final String pattern = "MM/dd/yyyy";
        final SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        final DatePicker datePicker = viewBinding.datePicker;
        Intrinsics.checkNotNullExpressionValue(datePicker, "viewBinding.datePicker");
        DatePicker datepicker = datePicker;
        Intrinsics.checkNotNullParameter(datepicker, "datepicker");
        // Day, month and year are logged at error level before being combined.
        int day = datepicker.getDayOfMonth();
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(day);
        final String str = "day";
        Log.e(str, sb.toString());
        // DatePicker months are zero-based, matching Calendar.set, so no offset is needed; e.g.
        // picking March 5 yields month 2 and formats as 03/05/yyyy.
        int month = datepicker.getMonth();
        StringBuilder sb2 = new StringBuilder();
        sb2.append("");
        sb2.append(month);
        final String str2 = "month";
        Log.e(str2, sb2.toString());
        int year = datepicker.getYear();
        StringBuilder sb3 = new StringBuilder();
        sb3.append("");
        sb3.append(year);
        final String str3 = "year";
        Log.e(str3, sb3.toString());
        // Calendar.getInstance starts from the current time, so only the date parts are replaced;
        // the MM/dd/yyyy pattern drops the time of day.
        final Calendar calender = Calendar.getInstance();
        calender.set(year, month, day);
        final Date time = calender.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calender.time");
        final String formate = sdf.format(time);
        final FragmentSellBinding appBinding = sellFragment.binding;
        if (appBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        appBinding.sellTransDateAD.setText(formate);
        Intrinsics.checkNotNullExpressionValue(formate, "date");
        // Every confirm registers a new observer on the LiveData that loadDateToMiti returns for
        // this date, tied to the view lifecycle so it stops when the view is destroyed.
        sellFragment.getAddShareViewModel().loadDateToMiti(formate).observe(sellFragment.getViewLifecycleOwner(), new DateToMitiObserver(sellFragment));
    }
}
