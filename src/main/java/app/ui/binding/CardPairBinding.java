/*
 * Holds a CardView root with a title, an inner card with its own title, a RelativeLayout panel and
 * two text views, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardPairBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView secondaryCard;

  @NonNull
  public final TextView secondaryTitle;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments map by position: dateCard goes to secondaryCard, day to secondaryTitle, infoPanel to
   * contentLayout, airportText to bodyText and hintText to footerText.
   */
  public CardPairBinding(@NonNull CardView rootCard, @NonNull TextView titleText,
      @NonNull CardView dateCard, @NonNull TextView day,
      @NonNull RelativeLayout infoPanel, @NonNull TextView airportText,
      @NonNull TextView hintText) {
    this.rootCard = rootCard;
    this.titleText = titleText;
    this.secondaryCard = dateCard;
    this.secondaryTitle = day;
    this.contentLayout = infoPanel;
    this.bodyText = airportText;
    this.footerText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootCard;
  }
}
