/*
 * Holds a RelativeLayout root with two buttons, an AutoCompleteTextView and three Spinners as
 * final fields assigned once in the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class SpinnerFormBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final AutoCompleteTextView autoComplete;

  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final Spinner thirdSpinner;

  /**
   * Ten views come in and six besides the root are kept; the card, the inner formLayout and
   * titleText are dropped. Arguments run apply button, auto-complete, form layout, first spinner,
   * search button, second and third spinner, so the search button sits between the spinners.
   */
  public SpinnerFormBinding2(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull Button applyButton, @NonNull AutoCompleteTextView autoComplete,
      @NonNull RelativeLayout formLayout, @NonNull Spinner firstSpinner,
      @NonNull Button searchButton, @NonNull Spinner secondSpinner,
      @NonNull Spinner thirdSpinner, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.autoComplete = autoComplete;
    this.firstSpinner = firstSpinner;
    this.searchButton = searchButton;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
