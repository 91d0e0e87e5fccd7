/*
 * Holds a FrameLayout-rooted screen that combines a DatePicker, cancel, OK and clear buttons, a
 * nested toolbar binding, a RecyclerView, a button group and a header row, and getRoot returns the
 * frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DatePickerSheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button cancelButton;

  /**
   * This is a nested binding rather than a single view, so the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final LoadingBinding toolbar;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The constructor takes twelve arguments and keeps nine. filterScroll, filterRow and
   * footerLayout are not stored. sourceGroup becomes buttonLayout and headerRow becomes
   * headerLayout.
   */
  public DatePickerSheetBinding(@NonNull FrameLayout rootFrame, @NonNull DatePicker datePicker,
      @NonNull Button cancelButton, @NonNull HorizontalScrollView filterScroll,
      @NonNull LoadingBinding toolbar, @NonNull LinearLayout filterRow,
      @NonNull LinearLayout sourceGroup, @NonNull RecyclerView recyclerView,
      @NonNull Button okButton, @NonNull Button clearButton, @NonNull RelativeLayout headerRow,
      @NonNull LinearLayout footerLayout) {
    this.rootFrame = rootFrame;
    this.datePicker = datePicker;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
    this.buttonLayout = sourceGroup;
    this.recyclerView = recyclerView;
    this.okButton = okButton;
    this.clearButton = clearButton;
    this.headerLayout = headerRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootFrame;
  }
}
