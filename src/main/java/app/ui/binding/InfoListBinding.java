/*
 * Holds a LinearLayout root and six text views as labelOne through labelSix, and getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InfoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  /**
   * Labels follow the argument order but skip infoRow, which is not stored. titleText, keyLabel,
   * valueLabel, dateLabel, statusLabel and sourceLabel become labelOne through labelSix.
   */
  public InfoListBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
      @NonNull TextView keyLabel, @NonNull LinearLayout infoRow,
      @NonNull TextView valueLabel, @NonNull TextView dateLabel,
      @NonNull TextView statusLabel, @NonNull TextView sourceLabel) {
    this.rootLayout = rootLayout;
    // labelOne is the argument named titleText; the class has no separate title field.
    this.labelOne = titleText;
    this.labelTwo = keyLabel;
    this.labelThree = valueLabel;
    this.labelFour = dateLabel;
    this.labelFive = statusLabel;
    this.labelSix = sourceLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
