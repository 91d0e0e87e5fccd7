/*
 * Holds a LinearLayout root, an inner LinearLayout panel and three TextViews as final fields set
 * once by the constructor; getRoot returns the root, not the panel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TripleTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not the same field as rootView; code that needs the root view must use getRoot, not panel.
   */
  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public TripleTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout panel,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.panel = panel;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
