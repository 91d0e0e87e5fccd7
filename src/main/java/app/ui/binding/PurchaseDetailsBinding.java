/*
 * Holds the views of the purchase details screen: a LinearLayout root, the included loading view,
 * a CardView and thirteen kept texts. The constructor receives fourteen texts and stores thirteen
 * of them under short field names. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Details of one purchase (purchase_share_details). The text fields carry the names of the purchase
 * detail fields they show.
 */
public final class PurchaseDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The wrapper for the included loading layout; this class only stores it.
   */
  @NonNull
  public final LoadingBinding includeLoading;

  /**
   * A CardView here, unlike the LinearLayout itemLayout in SoldDetailsBinding and
   * CompanyDetailsBinding.
   */
  @NonNull
  public final CardView itemLayout;

  /** purchase_amount. */
  @NonNull
  public final TextView amt;

  /** purchase_broker. */
  @NonNull
  public final TextView ntAmt;

  /** purchase_broker_comm. */
  @NonNull
  public final TextView bComm;

  /** purchase_cost. */
  @NonNull
  public final TextView pCost;

  /** purchase_portfolio. */
  @NonNull
  public final TextView pName;

  /** purchase_quantity. */
  @NonNull
  public final TextView qty;

  /** purchase_rate. */
  @NonNull
  public final TextView rate;

  /** purchase_rem_qty. */
  @NonNull
  public final TextView rQty;

  /** purchase_sebo. */
  @NonNull
  public final TextView sComm;

  /** purchase_share_type. */
  @NonNull
  public final TextView sType;

  /** purchase_shareholder. */
  @NonNull
  public final TextView sName;

  /** purchase_transaction_date. */
  @NonNull
  public final TextView dateAD;

  /** purchase_transaction_no. */
  @NonNull
  public final TextView tNumber;

  /**
   * Arguments in layout id order; purchase_name_trans is not kept.
   */
  public PurchaseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingBinding includeLoading, @NonNull CardView itemLayout,
      @NonNull TextView purchaseAmount, @NonNull TextView purchaseBroker,
      @NonNull TextView purchaseBrokerComm, @NonNull TextView purchaseCost,
      @NonNull TextView purchaseNameTrans, @NonNull TextView purchasePortfolio,
      @NonNull TextView purchaseQuantity, @NonNull TextView purchaseRate,
      @NonNull TextView purchaseRemQty, @NonNull TextView purchaseSebo,
      @NonNull TextView purchaseShareType, @NonNull TextView purchaseShareholder,
      @NonNull TextView purchaseTransactionDate, @NonNull TextView purchaseTransactionNo) {
    // The short field names do not follow from the argument names. For example, amt is
    // purchaseAmount but ntAmt is purchaseBroker, so check each mapping here rather than inferring
    // it from a name.
    this.rootView = rootView;
    this.includeLoading = includeLoading;
    this.itemLayout = itemLayout;
    this.amt = purchaseAmount;
    this.ntAmt = purchaseBroker;
    this.bComm = purchaseBrokerComm;
    this.pCost = purchaseCost;
    this.pName = purchasePortfolio;
    this.qty = purchaseQuantity;
    this.rate = purchaseRate;
    this.rQty = purchaseRemQty;
    this.sComm = purchaseSebo;
    this.sType = purchaseShareType;
    this.sName = purchaseShareholder;
    this.dateAD = purchaseTransactionDate;
    this.tNumber = purchaseTransactionNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
