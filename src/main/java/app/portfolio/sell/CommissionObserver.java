/*
 * Turns a commission-settings response into the amounts shown on the sell form. It reads quantity
 * and rate from the fragment's binding and multiplies them into a transaction amount. From that it
 * derives the broker commission, a fee from the first scr rate and the first nta amount, then
 * writes commission, fee, nta and net figures back to the binding. The capital-gain step compares
 * the net amount with the fragment's totalPurchaseRate and applies its hndGainTax rate to a
 * positive difference.
 */
package app.portfolio.sell;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.ui.binding.FragmentSellBinding;

import com.ixnorix.merolagani.acl.mvvm.model.commission_setting.CommissionSettingResponse;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of the commission settings; computes and shows the amounts of the sale
 */
public final class CommissionObserver implements Observer {
    /**
     * Fragment whose binding supplies the inputs and receives the outputs, and whose
     * totalPurchaseRate and hndGainTax feed the gain tax.
     */
    public final SellShareFragment fragment;

    public CommissionObserver(SellShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final SellShareFragment sellShareFragment = this.fragment;
        final CommissionSettingResponse commissionSettingResponse = (CommissionSettingResponse)obj;
        Intrinsics.checkNotNullParameter(sellShareFragment, "this$0");
        if (commissionSettingResponse != null) {
            // Both the outer status and the data collection's mt value must be "Success"; any
            // other response is ignored and earlier figures stay on screen.
            if (Intrinsics.areEqual(commissionSettingResponse.getStatus(), "Success") && Intrinsics.areEqual(commissionSettingResponse.getDataCollection().getMt(), "Success")) {
                final FragmentSellBinding appBinding = sellShareFragment.binding;
                if (appBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The quantity text must be a valid decimal: an empty or non-numeric sellQty makes
                // the BigDecimal constructor throw NumberFormatException, whereas an empty rate
                // falls back to zero.
                final String transactionQuantity = appBinding.sellQty.getText().toString();
                final BigDecimal transectionQuanityValue = new BigDecimal(transactionQuantity);
                final FragmentSellBinding appBinding2 = sellShareFragment.binding;
                if (appBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final BigDecimal transactionrate;
                // An empty rate gives a zero transaction amount, e.g. quantity 10 with no rate
                // yields 0.0; a non-empty but non-numeric rate still throws.
                if (Intrinsics.areEqual(appBinding2.sellRate.getText().toString(), "")) {
                    transactionrate = new BigDecimal("0.0");
                }
                else {
                    final FragmentSellBinding appBinding3 = sellShareFragment.binding;
                    if (appBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final String transactionrateString = appBinding3.sellRate.getText().toString();

                    transactionrate = new BigDecimal(transactionrateString);
                }
                // Example: quantity 10 at rate 500 gives a transaction amount of 5000.
                final BigDecimal transactionAmount = transectionQuanityValue.multiply(transactionrate);

                BigDecimal brokerCommission;

                // With no bcr rate the commission is the transaction amount plus the first mca
                // value; otherwise it is the amount times the first bcr rate, e.g. 5000 × 0.004 =
                // 20. The mca list must have at least one entry on both paths, since it is read
                // again below.
                if (commissionSettingResponse.getDataCollection().getBcr().isEmpty()) {

                    brokerCommission = (BigDecimal)transactionAmount.add(new BigDecimal(String.valueOf(commissionSettingResponse.getDataCollection().getMca().get(0).getM())));
                }else {
                    BigDecimal bigDecimal2 = (BigDecimal)transactionAmount.multiply(new BigDecimal(String.valueOf(commissionSettingResponse.getDataCollection().getBcr().get(0).getR())));
                    brokerCommission = bigDecimal2;
                }
                final FragmentSellBinding appBinding5 = sellShareFragment.binding;
                if (appBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The first nta value is shown as-is and later subtracted from the net amount, so
                // its list must be non-empty.
                appBinding5.ntaRate.setText(String.valueOf(commissionSettingResponse.getDataCollection().getNta().get(0).getN()));



                // The displayed commission is the larger of the first mca value and the computed
                // commission, e.g. with mca 25 and commission 20 it shows 25. Only the display
                // takes the larger value: brokerCommission itself, 20 in that example, is what
                // gets subtracted for the net amount.
                if (new BigDecimal(String.valueOf(commissionSettingResponse.getDataCollection().getMca().get(0).getM())).compareTo(brokerCommission) > 0) {

                    final FragmentSellBinding appBinding6 = sellShareFragment.binding;
                    if (appBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    appBinding6.commissionAmount.setText(sellShareFragment.formatAmount(new BigDecimal(String.valueOf(commissionSettingResponse.getDataCollection().getMca().get(0).getM()))));

                }
                else {

                    final FragmentSellBinding appBinding7 = sellShareFragment.binding;
                    if (appBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    appBinding7.commissionAmount.setText(sellShareFragment.formatAmount(brokerCommission));
                }

                // The fee is the transaction amount times the first scr rate, e.g. 5000 × 0.00015
                // = 0.75.
                BigDecimal bigDecimal5 = (BigDecimal)transactionAmount.multiply(new BigDecimal(String.valueOf(commissionSettingResponse.getDataCollection().getScr().get(0).getS())));
                final FragmentSellBinding appBinding9 = sellShareFragment.binding;
                if (appBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appBinding9.sebonFee.setText(sellShareFragment.formatAmount(bigDecimal5));
                BigDecimal bigDecimal6 = (BigDecimal)((BigDecimal)transactionAmount.subtract(brokerCommission)).subtract(bigDecimal5);
                // The net amount is the amount minus commission, fee and the nta value, e.g. 5000
                // − 20 − 0.75 − 25 = 4954.25.
                BigDecimal netAmount = (BigDecimal)bigDecimal6.subtract(new BigDecimal(String.valueOf(commissionSettingResponse.getDataCollection().getNta().get(0).getN())));

                StringBuilder sb2 = new StringBuilder();
                sb2.append("callComissionApi: ");
                // totalPurchaseRate must be set and must parse as a decimal; when it is null the
                // method throws through the uninitialized-property helper, after commission, nta
                // and fee have already been written.
                String totalPurchaseRate2 = sellShareFragment.totalPurchaseRate;
                if (totalPurchaseRate2 != null) {
                    sb2.append(totalPurchaseRate2);
                    sb2.append(" and ");
                    sb2.append(netAmount);
                    Log.d("sell", sb2.toString());
                    String totalPurchaseRate3 = sellShareFragment.totalPurchaseRate;
                    if (totalPurchaseRate3 != null) {
                        // Only a net amount above the purchase total produces a taxable gain, e.g.
                        // 4954.25 against 4000 gives 954.25; an equal or lower net amount takes
                        // the zero-tax branch.
                        if (netAmount.compareTo(new BigDecimal(totalPurchaseRate3)) > 0) {
                            String totalPurchaseRate4 = sellShareFragment.totalPurchaseRate;
                            if (totalPurchaseRate4 != null) {
                                BigDecimal bigDecimal8 = (BigDecimal)netAmount.subtract(new BigDecimal(totalPurchaseRate4));
                                Log.d("sell", Intrinsics.stringPlus("callComissionApi: ", bigDecimal8));
                                BigDecimal bigDecimal10;
                                // hndGainTax is parsed as a multiplier and must be set here; e.g.
                                // 954.25 × 0.075 = 71.56875 tax, leaving a net gain of 4882.68125
                                // before formatting.
                                if (bigDecimal8.compareTo(BigDecimal.valueOf((long)0)) > 0) {
                                    String hndGainTax = sellShareFragment.hndGainTax;
                                    if (hndGainTax == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("hndGainTax");
                                        throw null;
                                    }
                                    bigDecimal10 = (BigDecimal)bigDecimal8.multiply(new BigDecimal(hndGainTax));
                                } else {
                                    bigDecimal10 = new BigDecimal("0.0");
                                }
                                BigDecimal bigDecimal11 = (BigDecimal)netAmount.subtract(bigDecimal10);
                                final FragmentSellBinding appBinding11 = sellShareFragment.binding;
                                if (appBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                appBinding11.netGain.setText(sellShareFragment.formatAmount(bigDecimal11));
                                final FragmentSellBinding appBinding12 = sellShareFragment.binding;
                                if (appBinding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The same tax figure is written to both capitalGainTaxAmount and
                                // sellGainTax; SellSubmitListener later sends the sellGainTax text
                                // as CapitalGainTax.
                                appBinding12.capitalGainTaxAmount.setText(sellShareFragment.formatAmount(bigDecimal10));
                                final FragmentSellBinding appBinding13 = sellShareFragment.binding;
                                if (appBinding13 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                appBinding13.sellGainTax.setText(sellShareFragment.formatAmount(bigDecimal10));
                            }else {
                                Intrinsics.throwUninitializedPropertyAccessException("totalPurchaseRate");
                                throw null;
                            }
                        }else {
                            // Without a gain, the net gain shown is the net amount itself, and
                            // both tax fields get the literal text 0.00 rather than a formatted
                            // value.
                            BigDecimal bigDecimal16 = (BigDecimal)netAmount.subtract(BigDecimal.valueOf((long)0));
                            final FragmentSellBinding appBinding15 = sellShareFragment.binding;
                            if (appBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            appBinding15.netGain.setText(sellShareFragment.formatAmount(bigDecimal16));
                            final FragmentSellBinding appBinding16 = sellShareFragment.binding;
                            if (appBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            appBinding16.capitalGainTaxAmount.setText("0.00");
                            final FragmentSellBinding appBinding17 = sellShareFragment.binding;
                            if (appBinding17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            appBinding17.sellGainTax.setText("0.00");
                        }
                        return;

                    }else {
                        Intrinsics.throwUninitializedPropertyAccessException("totalPurchaseRate");
                        throw null;
                    }

                }else {
                    Intrinsics.throwUninitializedPropertyAccessException("totalPurchaseRate");
                    throw null;
                }
            }
        }
    }
}
