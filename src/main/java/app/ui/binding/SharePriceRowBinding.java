/*
 * Holds the five texts of one share price row and two LinearLayout references, root and
 * sharePriceLayout, each taken from its own constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for row_share_price: five texts in a LinearLayout row, which is also sharePriceLayout.
 */
public final class SharePriceRowBinding implements ViewBinding {
  /**
   * Named root rather than rootView; getRoot returns it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView rowPclose;

  @NonNull
  public final TextView rowchange;

  @NonNull
  public final TextView rowltp;

  @NonNull
  public final TextView rowqty;

  @NonNull
  public final TextView rowsymbol;

  @NonNull
  public final LinearLayout sharePriceLayout;

  /**
   * All five texts are TextViews, so passing two in swapped positions compiles but mislabels the
   * row's columns.
   */
  public SharePriceRowBinding(@NonNull LinearLayout root, @NonNull TextView rowPclose,
      @NonNull TextView rowchange, @NonNull TextView rowltp, @NonNull TextView rowqty,
      @NonNull TextView rowsymbol, @NonNull LinearLayout sharePriceLayout) {
    this.root = root;
    this.rowPclose = rowPclose;
    this.rowchange = rowchange;
    this.rowltp = rowltp;
    this.rowqty = rowqty;
    this.rowsymbol = rowsymbol;
    this.sharePriceLayout = sharePriceLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
