/*
 * Holds the views of the sell calculator under two sets of names that point at the same objects.
 * The constructor takes every id in the layout. It keeps twenty views under their layout names and
 * assigns nineteen more fields. Eighteen of those repeat a layout-named view, and one, priceInput,
 * is the only holder of purShareET. Because an alias and its layout-named field are one object,
 * text written through either shows in the same place. This class computes and displays nothing
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Sell calculator (tab_calaculator_sell). SellCalculatorFragment reads the views by their layout
 * names; its click listeners, observer and callback read the same views by a second set of names,
 * which are the later fields here.
 */
public final class DetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnSellCalculate;

  @NonNull
  public final Button btnSellReset;

  @NonNull
  public final TableLayout calculatedData;

  @NonNull
  public final EditText quantityET;

  @NonNull
  public final TextView sellBrokerCommission;

  @NonNull
  public final TextView sellCalTotalAmount;

  @NonNull
  public final TextView sellCorporatePercent;

  /**
   * The only result text with no second name.
   */
  @NonNull
  public final TextView sellCorporateValue;

  @NonNull
  public final TextView sellDpCharge;

  @NonNull
  public final TextView sellIndividualPercent;

  @NonNull
  public final TextView sellIndividualValue;

  @NonNull
  public final TextView sellNetPurAmt;

  @NonNull
  public final TextView sellNetSalesAmt;

  @NonNull
  public final TextView sellSeboCommision;

  /**
   * Also held as feeInput and purchaseDateText, so this one EditText answers to three names.
   */
  @NonNull
  public final EditText sellShareET;

  @NonNull
  public final TextView sellTotalSales;

  @NonNull
  public final TableLayout tableLoss;

  @NonNull
  public final TableLayout tableProfit;

  @NonNull
  public final TextView txtLoss;

  @NonNull
  public final TextView txtProfit;

  /** The purchase price (pur_shareET); quantity times this price is the buy amount. */
  @NonNull
  public final EditText priceInput;

  /** quantityET. */
  @NonNull
  public final EditText quantityInput;

  /** The sell price (sell_shareET), the third required input. */
  @NonNull
  public final EditText feeInput;

  /** sell_shareET again: the third input, which the reset empties with the other two. */
  @NonNull
  public final EditText purchaseDateText;

  /** calculatedData. */
  @NonNull
  public final TableLayout resultLayout;

  /** tableProfit. */
  @NonNull
  public final TableLayout summaryLayout;

  /** tableLoss. */
  @NonNull
  public final TableLayout detailsLayout;

  /**
   * Same object as sellNetPurAmt.
   */
  @NonNull
  public final TextView buyAmountText;

  /**
   * Same object as sellBrokerCommission.
   */
  @NonNull
  public final TextView brokerCommissionText;

  /**
   * Same object as sellSeboCommision.
   */
  @NonNull
  public final TextView sebonFeeText;

  /**
   * Same object as sellDpCharge.
   */
  @NonNull
  public final TextView dpChargeText;

  /**
   * Same object as txtProfit, so text set here replaces whatever txtProfit showed.
   */
  @NonNull
  public final TextView capitalGainText;

  /**
   * Same object as sellIndividualPercent.
   */
  @NonNull
  public final TextView capitalGainTaxText;

  /**
   * Same object as sellNetSalesAmt.
   */
  @NonNull
  public final TextView netReceivableText;

  /**
   * Same object as sellCalTotalAmount.
   */
  @NonNull
  public final TextView costAmountText;

  /**
   * Same object as txtLoss.
   */
  @NonNull
  public final TextView profitLossText;

  /**
   * Same object as sellIndividualValue.
   */
  @NonNull
  public final TextView commissionRateText;

  /**
   * Same object as sellTotalSales.
   */
  @NonNull
  public final TextView totalAmountText;

  /**
   * Same object as sellCorporatePercent, the last of the twelve result aliases.
   */
  @NonNull
  public final TextView taxAmountText;

  /**
   * Arguments in layout id order; the root ScrollView comes first and again as the tenth
   * argument. The labels are not kept.
   */
  public DetailBinding(@NonNull ScrollView rootView, @NonNull Button btnSellCalculate,
      @NonNull Button btnSellReset, @NonNull TableLayout calculatedData,
      @NonNull EditText purShareET, @NonNull TextView purShareT1,
      @NonNull TextView purchaseShare, @NonNull EditText quantityET,
      @NonNull TextView quantityT1, @NonNull ScrollView sellCalculator,
      @NonNull TextView sellBrokerCommission, @NonNull TextView sellCalTotalAmount,
      @NonNull TextView sellCorporatePercent, @NonNull TextView sellCorporateValue,
      @NonNull TextView sellDpCharge, @NonNull TextView sellIndividualPercent,
      @NonNull TextView sellIndividualValue, @NonNull TextView sellNetPurAmt,
      @NonNull TextView sellNetSalesAmt, @NonNull TextView sellSeboCommision,
      @NonNull EditText sellShareET, @NonNull TextView sellShareT1,
      @NonNull TextView sellTotalSales, @NonNull TableLayout tableLoss,
      @NonNull TableLayout tableProfit, @NonNull TextView txtLoss, @NonNull TextView txtProfit) {
    this.rootView = rootView;
    this.btnSellCalculate = btnSellCalculate;
    this.btnSellReset = btnSellReset;
    this.calculatedData = calculatedData;
    this.quantityET = quantityET;
    this.sellBrokerCommission = sellBrokerCommission;
    this.sellCalTotalAmount = sellCalTotalAmount;
    this.sellCorporatePercent = sellCorporatePercent;
    this.sellCorporateValue = sellCorporateValue;
    this.sellDpCharge = sellDpCharge;
    this.sellIndividualPercent = sellIndividualPercent;
    this.sellIndividualValue = sellIndividualValue;
    this.sellNetPurAmt = sellNetPurAmt;
    this.sellNetSalesAmt = sellNetSalesAmt;
    this.sellSeboCommision = sellSeboCommision;
    this.sellShareET = sellShareET;
    this.sellTotalSales = sellTotalSales;
    this.tableLoss = tableLoss;
    this.tableProfit = tableProfit;
    this.txtLoss = txtLoss;
    this.txtProfit = txtProfit;
    // purShareET has no field under its layout name; this is the only way to reach it.
    this.priceInput = purShareET;
    this.quantityInput = quantityET;
    this.feeInput = sellShareET;
    this.purchaseDateText = sellShareET;
    this.resultLayout = calculatedData;
    this.summaryLayout = tableProfit;
    this.detailsLayout = tableLoss;
    this.buyAmountText = sellNetPurAmt;
    this.brokerCommissionText = sellBrokerCommission;
    this.sebonFeeText = sellSeboCommision;
    this.dpChargeText = sellDpCharge;
    this.capitalGainText = txtProfit;
    this.capitalGainTaxText = sellIndividualPercent;
    this.netReceivableText = sellNetSalesAmt;
    this.costAmountText = sellCalTotalAmount;
    this.profitLossText = txtLoss;
    this.commissionRateText = sellIndividualValue;
    this.totalAmountText = sellTotalSales;
    this.taxAmountText = sellCorporatePercent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
