/*
 * Keeps the views of a CardView-rooted detail card, one action Button and four TextViews for
 * label, value, detail and footer, as final fields set once at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardDetailBinding2 implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * After the button, arguments run label, value, detail, footer, while the fields are declared
   * alphabetically; all four share the TextView type, so a swapped pair still compiles.
   */
  public CardDetailBinding2(@NonNull CardView rootView, @NonNull Button actionButton,
      @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull TextView detailText, @NonNull TextView footerText) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
