/*
 * Holds the views of the sale details screen: a FrameLayout root, the included loading view, a
 * LinearLayout and ten texts. The constructor keeps every argument, storing the texts under short
 * field names. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Details of one sale (sold_share_details). The text fields carry the names of the sale detail
 * fields they show.
 */
public final class SoldDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The wrapper for the included loading layout, stored as given.
   */
  @NonNull
  public final LoadingBinding includeLoading;

  /**
   * A LinearLayout, like CompanyDetailsBinding's itemLayout and unlike the CardView in
   * PurchaseDetailsBinding.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /** sold_amount. */
  @NonNull
  public final TextView amt;

  /** sold_broker. */
  @NonNull
  public final TextView bCode;

  /** sold_broker_comm. */
  @NonNull
  public final TextView bComm;

  /** sold_gain_tax. */
  @NonNull
  public final TextView gTax;

  /** sold_quantity. */
  @NonNull
  public final TextView qty;

  /** sold_rate. */
  @NonNull
  public final TextView rate;

  /** sold_revenue. */
  @NonNull
  public final TextView sRevenue;

  /** sold_sebo. */
  @NonNull
  public final TextView sComm;

  /** sold_transaction_date. */
  @NonNull
  public final TextView dateAD;

  /** sold_transaction_no. */
  @NonNull
  public final TextView tNumber;

  public SoldDetailsBinding(@NonNull FrameLayout rootView, @NonNull LoadingBinding includeLoading,
      @NonNull LinearLayout itemLayout, @NonNull TextView soldAmount,
      @NonNull TextView soldBroker, @NonNull TextView soldBrokerComm,
      @NonNull TextView soldGainTax, @NonNull TextView soldQuantity, @NonNull TextView soldRate,
      @NonNull TextView soldRevenue, @NonNull TextView soldSebo,
      @NonNull TextView soldTransactionDate, @NonNull TextView soldTransactionNo) {
    this.rootView = rootView;
    this.includeLoading = includeLoading;
    this.itemLayout = itemLayout;
    // amt, bComm, qty, rate, sComm, dateAD and tNumber share their names with
    // PurchaseDetailsBinding's matching fields. bCode, gTax and sRevenue occur only here.
    this.amt = soldAmount;
    this.bCode = soldBroker;
    this.bComm = soldBrokerComm;
    this.gTax = soldGainTax;
    this.qty = soldQuantity;
    this.rate = soldRate;
    this.sRevenue = soldRevenue;
    this.sComm = soldSebo;
    this.dateAD = soldTransactionDate;
    this.tNumber = soldTransactionNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
