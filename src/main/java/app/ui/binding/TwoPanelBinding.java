/*
 * Holds a ConstraintLayout root, a second ConstraintLayout named secondaryLayout and a title
 * TextView as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final TextView titleText;

  /**
   * rootView and secondaryLayout share a type, so the root must come first; the ImageView is the
   * third argument, before the title.
   */
  public TwoPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout secondaryLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.secondaryLayout = secondaryLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
