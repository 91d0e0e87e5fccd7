/*
 * Groups an image card's views under a CardView root: a title, an inner image card with its
 * ImageView, a subtitle and a date text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  /**
   * tvName becomes titleText, sxsData becomes subtitleText and detailsDate becomes dateText.
   * imageCard is the inner imageContainer, separate from the outer rootView card. mainContainer is
   * not stored.
   */
  public ImageCardBinding(@NonNull CardView rootView, @NonNull TextView tvName,
      @NonNull RelativeLayout mainContainer, @NonNull CardView imageContainer,
      @NonNull ImageView logo, @NonNull TextView sxsData, @NonNull TextView detailsDate) {
    this.rootView = rootView;
    this.titleText = tvName;
    this.imageCard = imageContainer;
    this.imageView = logo;
    this.subtitleText = sxsData;
    this.dateText = detailsDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
