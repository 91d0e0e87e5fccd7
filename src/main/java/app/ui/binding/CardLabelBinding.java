/*
 * Wraps a CardView root and a label TextView; the constructor also takes a LinearLayout and a
 * second CardView but stores only the root and the label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardLabelBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView label;

  public CardLabelBinding(@NonNull CardView rootView, @NonNull TextView label,
      @NonNull LinearLayout container, @NonNull CardView card) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
