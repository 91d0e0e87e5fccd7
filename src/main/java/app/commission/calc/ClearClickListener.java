/*
 * Resets the sell calculator screen: a click closes the fragment's loader, empties every result
 * label plus the price, quantity and purchase-date fields, and hides the three result panels.
 */
package app.commission.calc;

import android.view.View;

 public final class ClearClickListener implements View.OnClickListener {



     public final SellCalculatorFragment fragment;

     public ClearClickListener(SellCalculatorFragment fragment){
         this.fragment=fragment;
     }
     @Override
     public final void onClick(View it) {
         fragment.dismissLoader();
         fragment.binding.buyAmountText.setText("");
         fragment.binding.brokerCommissionText.setText("");

         fragment.binding.sebonFeeText.setText("");
         fragment.binding.dpChargeText.setText("");
         fragment.binding.capitalGainText.setText("");
         fragment.binding.capitalGainTaxText.setText("");
         fragment.binding.netReceivableText.setText("");
         fragment.binding.costAmountText.setText("");
         fragment.binding.profitLossText.setText("");
         fragment.binding.commissionRateText.setText("");
         fragment.binding.totalAmountText.setText("");
         fragment.binding.taxAmountText.setText("");
         // With price and quantity emptied, a new calculation needs fresh input, because the
         // commission handlers parse these fields with Double.parseDouble, which throws on an
         // empty string.
         fragment.binding.priceInput.setText("");
         fragment.binding.purchaseDateText.setText("");
         fragment.binding.quantityInput.setText("");
         // INVISIBLE keeps the panels' space in the layout, unlike GONE.
         fragment.binding.resultLayout.setVisibility(View.INVISIBLE);
         fragment.binding.summaryLayout.setVisibility(View.INVISIBLE);
         fragment.binding.detailsLayout.setVisibility(View.INVISIBLE);

     }



 }
