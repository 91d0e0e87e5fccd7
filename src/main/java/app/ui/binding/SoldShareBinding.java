/*
 * Holds direct references to the views of one sold-share row, so code that fills the row reads
 * fields instead of searching the view tree. The constructor takes views that are already found
 * and stores each one in a final field. getRoot returns the row's top LinearLayout, which is the
 * view to attach or reuse.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One sold share in the sold list (row_sold_share).
 */
public final class SoldShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button soldDelete;

  @NonNull
  public final TextView soldInfo;

  @NonNull
  public final Button soldMoreView;

  @NonNull
  public final TextView soldPurchaseType;

  @NonNull
  public final TextView soldQty;

  @NonNull
  public final TextView soldRate;

  @NonNull
  public final TextView soldSymbol;

  @NonNull
  public final TextView soldTransactDate;

  @NonNull
  public final TextView soldTransactNo;

  /**
   * The root LinearLayout is passed twice, as the root and as the row layout.
   */
  public SoldShareBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
      @NonNull Button soldDelete, @NonNull TextView soldInfo, @NonNull Button soldMoreView,
      @NonNull TextView soldPurchaseType, @NonNull TextView soldQty, @NonNull TextView soldRate,
      @NonNull TextView soldSymbol, @NonNull TextView soldTransactDate,
      @NonNull TextView soldTransactNo) {
    // Every field is set once here and never changes, so a binding stays tied to the views of the
    // row it was created for.
    this.root = root;
    this.soldDelete = soldDelete;
    this.soldInfo = soldInfo;
    this.soldMoreView = soldMoreView;
    this.soldPurchaseType = soldPurchaseType;
    this.soldQty = soldQty;
    this.soldRate = soldRate;
    this.soldSymbol = soldSymbol;
    this.soldTransactDate = soldTransactDate;
    this.soldTransactNo = soldTransactNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
