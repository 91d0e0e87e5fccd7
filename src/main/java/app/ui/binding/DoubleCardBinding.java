/*
 * Holds two CardViews, the root and innerCard, together with title, subtitle, value and footer
 * TextViews as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DoubleCardBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final CardView innerCard;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Arguments run inner card, title, subtitle, value, footer, not the alphabetical order the
   * fields use; the four TextViews share a type, so a swapped pair would still compile.
   */
  public DoubleCardBinding(@NonNull CardView rootView, @NonNull CardView innerCard,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView valueText, @NonNull TextView footerText) {
    this.root = rootView;
    this.innerCard = innerCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
