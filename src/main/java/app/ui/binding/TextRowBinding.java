/*
 * Groups three text views of a row under a linear-layout root. The binding is built directly
 * through the constructor, and getRoot returns the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * orientationValue, a CardView, is not stored. statementValue becomes titleText, detailsBody
   * becomes subtitleText and txtName becomes valueText.
   */
  public TextRowBinding(@NonNull LinearLayout rootView, @NonNull CardView orientationValue,
      @NonNull TextView statementValue, @NonNull TextView detailsBody, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.titleText = statementValue;
    this.subtitleText = detailsBody;
    this.valueText = txtName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
