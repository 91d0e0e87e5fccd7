/*
 * Groups a FrameLayout root with an included LoadingBinding, a RelativeLayout container, a card, a
 * RecyclerView and an emptyText TextView, all non-null final fields set once at construction;
 * getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding object rather than a View, so views of the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final LoadingBinding includedHeader;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CardView card;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  public RecyclerCardBinding(@NonNull FrameLayout rootView, @NonNull LoadingBinding includedHeader,
      @NonNull RelativeLayout container, @NonNull CardView card,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.container = container;
    this.card = card;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
