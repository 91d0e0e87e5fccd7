/*
 * Keeps a FrameLayout root, a Button, an ImageView and a label TextView as final fields set once
 * in the constructor; getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ImageButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * The card argument is accepted but not kept as a field, so only the root, button, image and
   * label are exposed.
   */
  public ImageButtonBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull Button button, @NonNull ImageView image, @NonNull TextView label) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
