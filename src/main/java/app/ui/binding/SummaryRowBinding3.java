/*
 * Keeps a summary row's LinearLayout root, a header LinearLayout and title, date, value, change
 * and footer TextViews as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SummaryRowBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * After the header layout the five TextViews arrive as title, date, value, change, footer; they
   * share one type, so the compiler will not catch a misplaced argument.
   */
  public SummaryRowBinding3(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView titleText,
      @NonNull TextView dateText, @NonNull TextView valueText,
      @NonNull TextView changeText, @NonNull TextView footerText) {
    this.root = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.valueText = valueText;
    this.changeText = changeText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
