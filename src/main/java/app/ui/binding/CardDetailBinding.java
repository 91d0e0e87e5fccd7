/*
 * Groups a detail card's action button and four text views under a CardView root. The binding is
 * built directly through the constructor, and getRoot returns the outer card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardDetailBinding implements ViewBinding {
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

  @NonNull
  public final TextView statusText;

  /**
   * txtName becomes titleText, statusValue becomes subtitleText, txtSerial becomes dateText and
   * txtMaturity becomes statusText. The detailCard argument is not stored, so the inner card can
   * only be reached through the view tree.
   */
  public CardDetailBinding(@NonNull CardView rootView, @NonNull Button actionButton,
      @NonNull CardView detailCard, @NonNull TextView txtName, @NonNull TextView statusValue,
      @NonNull TextView txtSerial, @NonNull TextView txtMaturity) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = txtName;
    this.subtitleText = statusValue;
    this.dateText = txtSerial;
    this.statusText = txtMaturity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
