/*
 * Holds the views of one sell-quantity row so an adapter can reach the check box and the lot's
 * texts through fields. The class has no inflate or lookup of its own: the constructor stores the
 * views it is handed, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Row of the sell-quantity list (row_add_sell_share): a check box and the lot's texts.
 */
public final class AddSellShareRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkId;

  @NonNull
  public final TextView salesInfo;

  @NonNull
  public final TextView salesQty;

  @NonNull
  public final TextView salesQuantity;

  @NonNull
  public final TextView salesRate;

  @NonNull
  public final TextView salesRemQty;

  @NonNull
  public final TextView salesTransactDate;

  @NonNull
  public final TextView salesType;

  /**
   * Nothing here checks the arguments against the layout, so whoever builds the binding must pass
   * each view in this parameter order, root first.
   */
  public AddSellShareRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkId,
      @NonNull TextView salesInfo, @NonNull TextView salesQty, @NonNull TextView salesQuantity,
      @NonNull TextView salesRate, @NonNull TextView salesRemQty,
      @NonNull TextView salesTransactDate, @NonNull TextView salesType) {
    this.rootView = rootView;
    this.checkId = checkId;
    this.salesInfo = salesInfo;
    this.salesQty = salesQty;
    this.salesQuantity = salesQuantity;
    this.salesRate = salesRate;
    this.salesRemQty = salesRemQty;
    this.salesTransactDate = salesTransactDate;
    this.salesType = salesType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
