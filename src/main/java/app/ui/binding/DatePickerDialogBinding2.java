/*
 * Inflates a date picker layout and binds its cancel and OK buttons and its DatePicker, with a
 * RelativeLayout as the root. inflate looks up four ids in order. It builds the binding only if
 * all four are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

public final class DatePickerDialogBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final DatePicker datePicker;

  /**
   * The constructor requires dateTitle, but no field keeps it, so the title can only be reached
   * through the root view.
   */
  public DatePickerDialogBinding2(@NonNull RelativeLayout rootLayout, @NonNull Button dateCancel,
      @NonNull Button dateOk, @NonNull DatePicker datePicker, @NonNull TextView dateTitle) {
    this.rootLayout = rootLayout;
    this.cancelButton = dateCancel;
    this.okButton = dateOk;
    this.datePicker = datePicker;
  }

  @NonNull
  public static DatePickerDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because null is passed instead of parent, the root's layout_ attributes are not applied.
    View rootView = inflater.inflate(R.layout.date_picker, null, false);
    // The view is always inflated without a parent, so attaching is not supported.
    if (attachToParent) {
      // throw null raises a NullPointerException.
      throw null;
    }
    int id;
    missingId: {
      id = R.id.date_cancel;
      Button dateCancel = rootView.findViewById(id);
      if (dateCancel == null) {
        break missingId;
      }

      id = R.id.date_ok;
      Button dateOk = rootView.findViewById(id);
      if (dateOk == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      return new DatePickerDialogBinding2((RelativeLayout) rootView, dateCancel, dateOk, datePicker,
          dateTitle);
    }
    // id holds the last id tried. For example, it is date_ok when date_cancel was found but
    // date_ok was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
