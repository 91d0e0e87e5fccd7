/*
 * Holds the views of the sell form, built by inflate from fragment_sell. inflate inflates against
 * the given parent and attaches the root itself when asked. It then looks up seventeen required
 * views in a fixed order and hands them to the constructor, throwing NullPointerException with the
 * first missing id. The constructor also copies three of those views into second fields, so each
 * such pair is one object under two names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

/**
 * Binding for the sell form (fragment_sell). The sell screen's Kotlin listeners name three of its
 * views differently: dateAdText, dateBsText and companyNameText are the same views as
 * sellTransDateAD, sellTransDateBS and autoTextViewCompanySymbol.
 */
public final class FragmentSellBinding implements ViewBinding {
  /**
   * Top of the form, returned by getRoot.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autoTextViewCompanySymbol;

  @NonNull
  public final Spinner brokerSpinner;

  @NonNull
  public final TextView capitalGainTaxAmount;

  @NonNull
  public final TextView commissionAmount;

  @NonNull
  public final TextView netGain;

  @NonNull
  public final TextView ntaRate;

  @NonNull
  public final TextView sebonFee;

  @NonNull
  public final TextView sellAverageRate;

  @NonNull
  public final TextView sellGainTax;

  @NonNull
  public final EditText sellQty;

  @NonNull
  public final EditText sellRate;

  @NonNull
  public final EditText sellSalesCost;

  @NonNull
  public final Button sellSave;

  @NonNull
  public final TextView sellTotalQunaity;

  @NonNull
  public final TextView sellTransDateAD;

  @NonNull
  public final TextView sellTransDateBS;

  @NonNull
  public final EditText transactionNumber;

  /**
   * Final, like its twin sellTransDateAD, so the pair cannot come to hold different views after
   * construction.
   */
  @NonNull
  public final TextView dateAdText;

  @NonNull
  public final TextView dateBsText;

  @NonNull
  public final AutoCompleteTextView companyNameText;

  /**
   * After the root, arguments follow the ids' alphabetical order. Many share the TextView or
   * EditText type, so swapping two compiles but binds the wrong views.
   */
  public FragmentSellBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView autoTextViewCompanySymbol, @NonNull Spinner brokerSpinner,
      @NonNull TextView capitalGainTaxAmount, @NonNull TextView commissionAmount,
      @NonNull TextView netGain, @NonNull TextView ntaRate, @NonNull TextView sebonFee,
      @NonNull TextView sellAverageRate, @NonNull TextView sellGainTax, @NonNull EditText sellQty,
      @NonNull EditText sellRate, @NonNull EditText sellSalesCost, @NonNull Button sellSave,
      @NonNull TextView sellTotalQunaity, @NonNull TextView sellTransDateAD,
      @NonNull TextView sellTransDateBS, @NonNull EditText transactionNumber) {
    this.rootView = rootView;
    this.autoTextViewCompanySymbol = autoTextViewCompanySymbol;
    this.brokerSpinner = brokerSpinner;
    this.capitalGainTaxAmount = capitalGainTaxAmount;
    this.commissionAmount = commissionAmount;
    this.netGain = netGain;
    this.ntaRate = ntaRate;
    this.sebonFee = sebonFee;
    this.sellAverageRate = sellAverageRate;
    this.sellGainTax = sellGainTax;
    this.sellQty = sellQty;
    this.sellRate = sellRate;
    this.sellSalesCost = sellSalesCost;
    this.sellSave = sellSave;
    this.sellTotalQunaity = sellTotalQunaity;
    this.sellTransDateAD = sellTransDateAD;
    this.sellTransDateBS = sellTransDateBS;
    this.transactionNumber = transactionNumber;
    // Reusing the parameters here, rather than taking extra arguments, is what makes each alias
    // the very object held by its layout-named field.
    this.dateAdText = sellTransDateAD;
    this.dateBsText = sellTransDateBS;
    this.companyNameText = autoTextViewCompanySymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_sell; a missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflate can build layout parameters from it. attachToRoot is false
    // so the return value is the form's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sell, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException. The
    // root is added before any lookup, so if a view is then found missing, the throw leaves the
    // root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Kept outside the labelled block so its last value, the failed id, survives a break.
    int id;
    // A break from any check skips the return and reaches the throw; only a full set of seventeen
    // views reaches the constructor.
    missingId: {
      // Each id is recorded before its lookup. If autoTextViewCompanySymbol and sellQty are both
      // absent, the message names autoTextViewCompanySymbol, which is checked first.
      id = R.id.autoTextViewCompanySymbol;
      AutoCompleteTextView autoTextViewCompanySymbol = root.findViewById(id);
      if (autoTextViewCompanySymbol == null) {
        break missingId;
      }

      id = R.id.brokerSpinner;
      Spinner brokerSpinner = root.findViewById(id);
      if (brokerSpinner == null) {
        break missingId;
      }

      id = R.id.capitalGainTaxAmount;
      TextView capitalGainTaxAmount = root.findViewById(id);
      if (capitalGainTaxAmount == null) {
        break missingId;
      }

      id = R.id.commissionAmount;
      TextView commissionAmount = root.findViewById(id);
      if (commissionAmount == null) {
        break missingId;
      }

      id = R.id.netGain;
      TextView netGain = root.findViewById(id);
      if (netGain == null) {
        break missingId;
      }

      id = R.id.ntaRate;
      TextView ntaRate = root.findViewById(id);
      if (ntaRate == null) {
        break missingId;
      }

      id = R.id.sebonFee;
      TextView sebonFee = root.findViewById(id);
      if (sebonFee == null) {
        break missingId;
      }

      id = R.id.sellAverageRate;
      TextView sellAverageRate = root.findViewById(id);
      if (sellAverageRate == null) {
        break missingId;
      }

      id = R.id.sellGainTax;
      TextView sellGainTax = root.findViewById(id);
      if (sellGainTax == null) {
        break missingId;
      }

      id = R.id.sellQty;
      EditText sellQty = root.findViewById(id);
      if (sellQty == null) {
        break missingId;
      }

      id = R.id.sellRate;
      EditText sellRate = root.findViewById(id);
      if (sellRate == null) {
        break missingId;
      }

      id = R.id.sellSalesCost;
      EditText sellSalesCost = root.findViewById(id);
      if (sellSalesCost == null) {
        break missingId;
      }

      id = R.id.sellSave;
      Button sellSave = root.findViewById(id);
      if (sellSave == null) {
        break missingId;
      }

      id = R.id.sellTotalQunaity;
      TextView sellTotalQunaity = root.findViewById(id);
      if (sellTotalQunaity == null) {
        break missingId;
      }

      id = R.id.sellTransDateAD;
      TextView sellTransDateAD = root.findViewById(id);
      if (sellTransDateAD == null) {
        break missingId;
      }

      id = R.id.sellTransDateBS;
      TextView sellTransDateBS = root.findViewById(id);
      if (sellTransDateBS == null) {
        break missingId;
      }

      id = R.id.transactionNumber;
      EditText transactionNumber = root.findViewById(id);
      if (transactionNumber == null) {
        break missingId;
      }

      // The layout's top element must be a ScrollView, or this cast throws.
      return new FragmentSellBinding((ScrollView) root, autoTextViewCompanySymbol, brokerSpinner,
          capitalGainTaxAmount, commissionAmount, netGain, ntaRate, sebonFee, sellAverageRate,
          sellGainTax, sellQty, sellRate, sellSalesCost, sellSave, sellTotalQunaity,
          sellTransDateAD, sellTransDateBS, transactionNumber);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ followed by
    // the entry, for example id/sellSave.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
