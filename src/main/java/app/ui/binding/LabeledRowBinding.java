/*
 * Keeps a row's LinearLayout root, a content LinearLayout and three TextViews for title, value and
 * detail as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabeledRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The fourth argument, named dateText, is stored as valueText, and the content layout sits
   * between the title and it.
   */
  public LabeledRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull LinearLayout contentLayout, @NonNull TextView dateText,
      @NonNull TextView detailText) {
    this.root = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.valueText = dateText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
