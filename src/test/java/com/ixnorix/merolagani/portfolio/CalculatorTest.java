/*
 * Runs the purchase calculator and the sell calculator from the drawer with no sign-in. Each test
 * first checks that missing input gives a toast and shows no result. It then checks every computed
 * amount and shows that a failed request hides any earlier result. The expected numbers are
 * consistent across both tests: the sell calculator's net purchase equals the purchase
 * calculator's total for 100 shares at 250.
 */
package com.ixnorix.merolagani.portfolio;

import android.view.View;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.commission.calc.SellCalculatorFragment;
import app.report.amount.PurchaseCalculatorFragment;
import app.share.calculator.ShareCalculatorFragment;

import static org.junit.Assert.assertEquals;

/** B35 purchase-cost calculator; A7 sell-side profit and capital-gains calculator. No sign-in or subscription needed. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest extends PortfolioHarness {

    /**
     * Toast text expected when a calculation request cannot reach the server.
     */
    private static final String CONNECTION = "Please check your internet connection and try later";

    @Test
    public void purchaseCostNeedsBothFieldsAndAddsTheCharges() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_calculator);
        PurchaseCalculatorFragment calc = waitForFragment(main.getSupportFragmentManager(), PurchaseCalculatorFragment.class);
        calc.binding.quantityET.setText("100");
        click(calc.binding.btnCalculate);
        assertEquals("Please fill all field first", ShadowToast.getTextOfLatestToast());
        // With only the quantity filled in, the toast appears and the result stays hidden.
        assertEquals(View.GONE, calc.binding.calculatedData.getVisibility());

        calc.binding.buyShareET.setText(".");
        click(calc.binding.btnCalculate);
        // A lone decimal point is not accepted as a price: the result stays hidden.
        assertEquals(View.GONE, calc.binding.calculatedData.getVisibility());

        calc.binding.buyShareET.setText("250");
        click(calc.binding.btnCalculate);
        // 100 × 250 = 25000, and 25000 + 90 + 3.75 + 25 = 25118.75.
        waitForText(calc.binding.purTotalAmount, "25118.75");
        assertEquals("25000.0", calc.binding.purTotalQunaity.getText().toString());
        assertEquals("90.0", calc.binding.purBrokerCommission.getText().toString());
        assertEquals("3.75", calc.binding.purSeboCommision.getText().toString());
        assertEquals("25.0", calc.binding.purDpCharge.getText().toString());
        assertEquals(View.VISIBLE, calc.binding.calculatedData.getVisibility());

        // A calculation whose request fails leaves no earlier result in sight.
        server.stop();
        click(calc.binding.btnCalculate);
        waitFor("the connection message", () -> CONNECTION.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, calc.binding.calculatedData.getVisibility());

        click(calc.binding.btnReset);
        assertEquals("", calc.binding.quantityET.getText().toString());
        assertEquals(View.GONE, calc.binding.calculatedData.getVisibility());
    }

    @Test
    public void sellCalculatorNeedsEveryFieldAndShowsProfitAndTaxes() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_calculator);
        ShareCalculatorFragment host = waitForFragment(main.getSupportFragmentManager(), ShareCalculatorFragment.class);
        // The sell calculator is reached through the host page's button, and its fragment sits in
        // the host's child manager.
        host.getView().findViewById(R.id.btnSellingShare).performClick();
        SellCalculatorFragment calc = waitForFragment(host.getChildFragmentManager(), SellCalculatorFragment.class);
        calc.binding.quantityET.setText("100");
        calc.binding.priceInput.setText("250");
        click(calc.binding.btnSellCalculate);
        assertEquals("Please fill all field first", ShadowToast.getTextOfLatestToast());

        calc.binding.sellShareET.setText("300");
        click(calc.binding.btnSellCalculate);
        // 100 × 300 = 30000; 30000 − 108 − 4.5 − 25 = 29862.5 net sales; 29862.5 − 25118.75 =
        // 4743.75 profit.
        waitForText(calc.binding.txtProfit, "4743.75");
        assertEquals("30000.0", calc.binding.sellTotalSales.getText().toString());
        assertEquals("108.0", calc.binding.sellBrokerCommission.getText().toString());
        assertEquals("4.5", calc.binding.sellSeboCommision.getText().toString());
        assertEquals("25.0", calc.binding.sellDpCharge.getText().toString());
        assertEquals("29862.5", calc.binding.sellNetSalesAmt.getText().toString());
        assertEquals("25118.75", calc.binding.sellNetPurAmt.getText().toString());
        // individuals pay 5 % of the gain, institutions 10 %
        assertEquals("237.19", calc.binding.sellIndividualPercent.getText().toString());
        // 4743.75 × 5 % = 237.1875, shown as 237.19; 29862.5 − 237.19 = 29625.31.
        assertEquals("29625.31", calc.binding.sellIndividualValue.getText().toString());
        assertEquals("474.38", calc.binding.sellCorporatePercent.getText().toString());
        // 4743.75 × 10 % = 474.375, shown as 474.38; 29862.5 − 474.38 = 29388.12.
        assertEquals("29388.12", calc.binding.sellCorporateValue.getText().toString());
        assertEquals(View.VISIBLE, calc.binding.tableProfit.getVisibility());
        // A positive gain shows the profit table and hides the loss table.
        assertEquals(View.GONE, calc.binding.tableLoss.getVisibility());

        server.stop();
        click(calc.binding.btnSellCalculate);
        waitFor("the connection message", () -> CONNECTION.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, calc.binding.resultLayout.getVisibility());
    }
}
