/*
 * Holds a CardView root, an inner card and four TextViews for title, value, change and footer, all
 * final and assigned once in the constructor; getRoot returns the root card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardStatsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Distinct from rootView unless the caller passes one view for both.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public CardStatsBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView changeText, @NonNull TextView footerText, @NonNull TextView titleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.card = card;
    this.changeText = changeText;
    this.footerText = footerText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
