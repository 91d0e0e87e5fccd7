/*
 * Holds a RelativeLayout root with a title, a RecyclerView, an action button, a card and a text
 * view, so callers reach them without lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CardListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionText;

  /**
   * The constructor takes seven arguments and fills six fields. headerRow is taken, but no field
   * keeps it. The TextView passed as shareButton is stored as descriptionText.
   */
  public CardListBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView titleText,
      @NonNull ConstraintLayout headerRow, @NonNull RecyclerView recyclerView,
      @NonNull Button actionButton, @NonNull CardView cardView,
      @NonNull TextView shareButton) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.descriptionText = shareButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
