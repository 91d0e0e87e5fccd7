/*
 * Holds a CardView root with the title, thumbnail, inner card and two text views inside it, and
 * getRoot returns the root card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final CardView secondaryCard;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView summaryText;

  /**
   * Fields take the arguments by position, not by name: imageCard goes to secondaryCard, monthText
   * goes to dateText and dayText goes to summaryText.
   */
  public CardImageBinding(@NonNull CardView rootCard, @NonNull TextView titleText,
      @NonNull ImageView thumbImage, @NonNull CardView imageCard,
      @NonNull TextView monthText, @NonNull TextView dayText) {
    this.rootCard = rootCard;
    this.titleText = titleText;
    this.thumbImage = thumbImage;
    this.secondaryCard = imageCard;
    this.dateText = monthText;
    this.summaryText = dayText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootCard;
  }
}
