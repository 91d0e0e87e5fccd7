/*
 * Holds the views of one price-history row. The constructor takes the root, nine text views and a
 * nested RelativeLayout, and keeps all but the nested layout. getRoot returns the root. No field
 * can be reassigned after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one price-history row: nine text views in a RelativeLayout root.
 */
public final class PriceHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView changePrice;

  @NonNull
  public final TextView datePrice;

  @NonNull
  public final TextView highPrice;

  @NonNull
  public final TextView lowPrice;

  @NonNull
  public final TextView ltpPrice;

  @NonNull
  public final TextView openPrice;

  @NonNull
  public final TextView qtyPrice;

  @NonNull
  public final TextView snnoPrice;

  @NonNull
  public final TextView turnoverPrice;

  /**
   * The second RelativeLayout (the row layout) gets no field.
   */
  public PriceHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView changePrice,
      @NonNull TextView datePrice, @NonNull TextView highPrice, @NonNull TextView lowPrice,
      @NonNull TextView ltpPrice, @NonNull TextView openPrice, @NonNull RelativeLayout rowLayout,
      @NonNull TextView qtyPrice, @NonNull TextView snnoPrice, @NonNull TextView turnoverPrice) {
    // The nine texts all share the TextView type, so passing two in swapped positions still
    // compiles but shows each value under the other's column; the order here must match the
    // constructor's parameter list.
    this.rootView = rootView;
    this.changePrice = changePrice;
    this.datePrice = datePrice;
    this.highPrice = highPrice;
    this.lowPrice = lowPrice;
    this.ltpPrice = ltpPrice;
    this.openPrice = openPrice;
    this.qtyPrice = qtyPrice;
    this.snnoPrice = snnoPrice;
    this.turnoverPrice = turnoverPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
