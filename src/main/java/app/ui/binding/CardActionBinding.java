/*
 * Groups a card's action button and three text views under a CardView root. The binding is built
 * only through the constructor, and getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardActionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  /**
   * Arguments become fields by position: tvTitle becomes titleText, txtMaturity becomes
   * subtitleText and detailsDate becomes dateText. txtButton is not stored.
   */
  public CardActionBinding(@NonNull CardView rootView, @NonNull Button actionButton,
      @NonNull TextView tvTitle, @NonNull TextView txtMaturity, @NonNull TextView detailsDate,
      @NonNull TextView txtButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = tvTitle;
    this.subtitleText = txtMaturity;
    this.dateText = detailsDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
