/*
 * Holds a LinearLayout root with a title, an inner row layout and four text views, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Fields follow the argument order: departDate becomes titleText and statusRow becomes
   * contentLayout. bookClose, emergencyText, gateClose and docsClose become firstText through
   * fourthText.
   */
  public LinearDetailBinding(@NonNull LinearLayout rootLayout, @NonNull TextView departDate,
      @NonNull LinearLayout statusRow, @NonNull TextView bookClose,
      @NonNull TextView emergencyText, @NonNull TextView gateClose,
      @NonNull TextView docsClose) {
    this.rootLayout = rootLayout;
    this.titleText = departDate;
    this.contentLayout = statusRow;
    this.firstText = bookClose;
    this.secondText = emergencyText;
    this.thirdText = gateClose;
    this.fourthText = docsClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
