/*
 * Holds the purchase calculator's views: two buttons, the price and quantity inputs, the results
 * table and the result texts. The constructor stores each view under its layout name and stores
 * three of them again under alias names. As a result, priceInput and buyShareET, quantityInput and
 * quantityET, and resultLayout and calculatedData are the same objects, so a change made through
 * either name shows on the one view.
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
 * Purchase calculator (tab_calaculator_purchase). AmountClickListener reads the price input,
 * quantity input and results table by a second set of names, the last three fields.
 */
public final class AmountBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * The buttons are only stored; this class attaches no listeners to them.
   */
  @NonNull
  public final Button btnCalculate;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText buyShareET;

  @NonNull
  public final TableLayout calculatedData;

  @NonNull
  public final TextView purBrokerCommission;

  @NonNull
  public final TextView purDpCharge;

  @NonNull
  public final TextView purSeboCommision;

  @NonNull
  public final TextView purTotalAmount;

  @NonNull
  public final TextView purTotalQunaity;

  @NonNull
  public final EditText quantityET;

  /** buyShareET. */
  @NonNull
  public final EditText priceInput;

  /** quantityET. */
  @NonNull
  public final EditText quantityInput;

  /** calculatedData. */
  @NonNull
  public final TableLayout resultLayout;

  /**
   * Arguments in layout id order after the root; the labels are not kept.
   */
  public AmountBinding(@NonNull ScrollView rootView, @NonNull Button btnCalculate,
      @NonNull Button btnReset, @NonNull EditText buyShareET, @NonNull TextView buyShareT1,
      @NonNull TableLayout calculatedData, @NonNull TextView purBrokerCommission,
      @NonNull TextView purDpCharge, @NonNull TextView purSeboCommision,
      @NonNull TextView purTotalAmount, @NonNull TextView purTotalQunaity,
      @NonNull TextView purchaseShare, @NonNull EditText quantityET,
      @NonNull TextView quantityT1) {
    // buyShareT1, purchaseShare and quantityT1 are accepted but not kept, so those labels have no
    // field.
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.buyShareET = buyShareET;
    this.calculatedData = calculatedData;
    this.purBrokerCommission = purBrokerCommission;
    this.purDpCharge = purDpCharge;
    this.purSeboCommision = purSeboCommision;
    this.purTotalAmount = purTotalAmount;
    this.purTotalQunaity = purTotalQunaity;
    this.quantityET = quantityET;
    // The aliases take the same arguments as buyShareET, quantityET and calculatedData, so the two
    // names in each pair always refer to one view.
    this.priceInput = buyShareET;
    this.quantityInput = quantityET;
    this.resultLayout = calculatedData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
