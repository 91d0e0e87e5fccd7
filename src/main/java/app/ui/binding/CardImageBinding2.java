/*
 * Keeps a CardView root with an image, an inner card and a caption in final fields set once by the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardImageBinding2 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * A separate field from rootView; the two hold the same view only if the caller passes it for
   * both.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView caption;

  public CardImageBinding2(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView card, @NonNull TextView caption) {
    this.rootView = rootView;
    this.image = image;
    this.card = card;
    this.caption = caption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
