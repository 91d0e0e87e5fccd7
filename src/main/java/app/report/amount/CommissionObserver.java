/*
 * Works out a share purchase cost when a commission setting response reaches this observer, and
 * writes each figure into the purchase fragment's binding. It always dismisses the shared loading
 * dialog first. Only when both the status and the data collection's Mt equal "Success" does it
 * read quantity and price, take the first entry of the bcr, mca, scr and nta lists, and show the
 * total; any other response leaves the fields unchanged.
 */
package app.report.amount;

import android.view.View;

import androidx.lifecycle.Observer;

import app.portfolio.dialog.LoadingDialogManager;

import app.ui.binding.AmountBinding;

import com.ixnorix.merolagani.acl.mvvm.model.commission_setting.CommissionSettingResponse;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionObserver
        implements Observer {
    public final PurchaseCalculatorFragment fragment;

    public CommissionObserver(PurchaseCalculatorFragment this$0) {
        fragment = this$0;
    }


    @Override
    public final void onChanged(Object value) {
        PurchaseCalculatorFragment this$0 = fragment;
        CommissionSettingResponse commtis = (CommissionSettingResponse) value;
        int defaultTab = PurchaseCalculatorFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The dialog is dismissed before any check, so it also closes for null and failed
        // responses.
        LoadingDialogManager.dialog.dismiss();
        if (commtis != null) {
            if (Intrinsics.areEqual(commtis.getStatus(), "Success") && Intrinsics.areEqual(commtis.getDataCollection().getMt(), "Success")) {
                AmountBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An empty or non-numeric field makes parseDouble throw NumberFormatException,
                // after the dialog has already been dismissed.
                double quantity = Double.parseDouble(binding.quantityET.getText().toString());
                AmountBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                double price = Double.parseDouble(binding2.buyShareET.getText().toString());
                // Example: quantity 10 and price 250 give shareAmount 2500.0, which is the value
                // purTotalQunaity shows.
                double shareAmount = quantity * price;
                AmountBinding binding3 = this$0.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.purTotalQunaity.setText(String.valueOf(shareAmount));
                // The first bcr entry's getR() value times shareAmount, e.g. 0.004 × 2500 = 10.0;
                // an empty bcr list makes get(0) throw IndexOutOfBoundsException.
                double commition = commtis.getDataCollection().getBcr().get(0).getR() * shareAmount;

                // Rounded to two decimal places
                commition = Math.round(commition * 100.0) / 100.0;
                AmountBinding binding4 = this$0.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shows the first nta entry's getN() value unchanged; the total below adds the
                // same value again.
                binding4.purDpCharge.setText(String.valueOf(commtis.getDataCollection().getNta().get(0).getN()));
                // The broker commission never goes below the minimum amount
                if (commtis.getDataCollection().getMca().get(0).getM() > commtis.getDataCollection().getBcr().get(0).getR() * shareAmount) {
                    AmountBinding binding5 = this$0.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The comparison uses the unrounded product, and the minimum replaces the
                    // commission without rounding; e.g. a getM() of 25 against a product of 10.0
                    // shows 25.0.
                    commition = commtis.getDataCollection().getMca().get(0).getM();
                    binding5.purBrokerCommission.setText(String.valueOf(commition));
                } else {
                    AmountBinding binding5 = this$0.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.purBrokerCommission.setText(String.valueOf(commition));
                }
                // Worked out like the commission from the first scr entry's getS(), but with no
                // minimum; rounding turns 12.3456 into 1234.56, then 1235, then 12.35.
                double sebo = commtis.getDataCollection().getScr().get(0).getS() * shareAmount;
                sebo = Math.round(sebo * 100.0) / 100.0;
                AmountBinding binding5 = this$0.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.purSeboCommision.setText(String.valueOf(sebo));
                AmountBinding binding6 = this$0.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The total parses the figures back from the views just written, so it uses
                // exactly the displayed commission, whether rounded or raised to the minimum.
                double withCommission = Double.parseDouble(binding6.purBrokerCommission.getText().toString()) + shareAmount;
                AmountBinding binding7 = this$0.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                double withSebo = Double.parseDouble(binding7.purSeboCommision.getText().toString()) + withCommission;
                // Example: 2500 + 25 + 12.35 + an nta value of 5 gives 2542.35, though double
                // addition can leave trailing digits in what String.valueOf shows.
                double total = withSebo + commtis.getDataCollection().getNta().get(0).getN();
                AmountBinding binding8 = this$0.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding8.purTotalAmount.setText(String.valueOf(total));
                binding8.resultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

}
