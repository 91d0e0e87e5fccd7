/*
 * Keeps the views of a training's Home tab, so the code that shows a training sets its texts and
 * the buy button's click through these fields. All eight views are passed in already found and
 * stored in final fields. getRoot returns the LinearLayout that holds them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for static_fragment_home, the "Home" tab of a training: the buy button and six texts in
 * a LinearLayout root.
 */
public final class StaticHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewShift;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTraningDuration;

  @NonNull
  public final TextView textViewTraningFee;

  @NonNull
  public final TextView textViewTraningtitle;

  public StaticHomeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonBuy,
      @NonNull TextView textViewDate, @NonNull TextView textViewShift,
      @NonNull TextView textViewTime, @NonNull TextView textViewTraningDuration,
      @NonNull TextView textViewTraningFee, @NonNull TextView textViewTraningtitle) {
    // Each field keeps the view passed in its position, so callers must pass the six TextViews in
    // the constructor's order; swapping two of them still compiles but fills the wrong text.
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.textViewDate = textViewDate;
    this.textViewShift = textViewShift;
    this.textViewTime = textViewTime;
    this.textViewTraningDuration = textViewTraningDuration;
    this.textViewTraningFee = textViewTraningFee;
    this.textViewTraningtitle = textViewTraningtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
