/*
 * Holds a ConstraintLayout root, an inner ConstraintLayout, an icon and a caption, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView captionText;

  /**
   * Fields take the arguments by position: errorLayout becomes contentLayout, icon becomes
   * iconImage and title becomes captionText.
   */
  public ConstraintImageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout errorLayout, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.contentLayout = errorLayout;
    this.iconImage = icon;
    this.captionText = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
