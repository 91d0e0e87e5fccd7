/*
 * Holds the root RelativeLayout and up to four buttons of an inflated layout as fields, and
 * getRoot gives the root back for display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ButtonGridBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Like the other three buttons this field is nullable, so callers check each button before using
   * it.
   */
  @Nullable
  public final Button firstButton;

  @Nullable
  public final Button secondButton;

  @Nullable
  public final Button thirdButton;

  @Nullable
  public final Button fourthButton;

  public ButtonGridBinding(@NonNull RelativeLayout rootLayout, @Nullable Button shareButton,
      @Nullable Button linkButton, @Nullable Button waButton, @Nullable Button mailButton,
      @Nullable Button smsButton, @Nullable Button printButton, @Nullable FrameLayout appBar,
      @Nullable TextView titleText, @Nullable LinearLayout searchArea,
      @Nullable LoadingRecyclerBinding searchBox, @NonNull RelativeLayout searchIcon,
      @Nullable Button searchIcon1, @Nullable LinearLayout searchText,
      @Nullable RelativeLayout searchPanel, @Nullable GridView searchEdit,
      @Nullable LinearLayout searchClear, @Nullable TextView searchTitle,
      @Nullable LinearLayout searchToolbar) {
    this.rootLayout = rootLayout;
    this.firstButton = shareButton;
    this.secondButton = waButton;
    this.thirdButton = smsButton;
    this.fourthButton = printButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
