/*
 * Holds a LinearLayout root, a leftPanel LinearLayout and two TextViews, title and subtitle, as
 * final fields assigned once in the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoPanelTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Separate from rootView; getRoot never returns this panel.
   */
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public TwoPanelTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftPanel,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.leftPanel = leftPanel;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
