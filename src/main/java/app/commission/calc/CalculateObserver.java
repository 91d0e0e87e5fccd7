/*
 * Receives a commission-setting result, closes the shared loading dialog, and when both the status
 * and Mt fields equal "Success" turns the fragment's price and quantity inputs into a net amount,
 * passed with the stored date to calculateSellCommission.
 */
package app.commission.calc;

import androidx.lifecycle.Observer;

import app.portfolio.dialog.LoadingDialogManager;

import com.ixnorix.merolagani.acl.mvvm.model.commission_setting.CommissionSettingResponse;

public final class CalculateObserver implements Observer {

    public final String currentDate;
    public final SellCalculatorFragment fragment;
    public CalculateObserver(SellCalculatorFragment fragment,String currentDate){
     this.fragment=fragment;
     this.currentDate=currentDate;
    }
    @Override
    public final void onChanged(Object t) {

        // The cast is unchecked: a value of any other type throws ClassCastException before the
        // dialog is closed.
        CommissionSettingResponse response = (CommissionSettingResponse) t;
        LoadingDialogManager.dialog.dismiss();

        if (response!=null) {
            if ("Success".equals(response.getStatus()) && "Success".equals(response.getDataCollection().getMt())) {
                double price = Double.parseDouble(fragment.binding.priceInput.getText().toString());
                double units = Double.parseDouble(fragment.binding.quantityInput.getText().toString());
                double amount = price * units;
                // amount with the Bcr and Scr rates applied, plus the Nta value
                double broker = response.getDataCollection().getBcr().get(0).getR() * amount;
                double tax = response.getDataCollection().getScr().get(0).getS() * amount;
                // Only the first entry of each list is used; e.g. price 100 and quantity 10 give
                // amount 1000, rates 0.004 and 0.00015 add 4 and 0.15, and N of 25 yields net
                // 1029.15.
                double net = response.getDataCollection().getNta().get(0).getN() + (amount + broker + tax);

                fragment.calculateSellCommission(currentDate, net);

            }
        }
    }

}
