/*
 * Exercises the sell form inside the portfolio home: date picking, symbol choice, lot selection
 * through SellQtyActivity, fee figures and saving. The lot picker is driven by hand. The request
 * the form started is read from the main activity's shadow, the picker is started from that
 * intent, its rows are ticked, and its result is handed back to the main activity so the form
 * receives a real activity result. Both tests share openSellForm and pickLots, and pickLots needs
 * a date and a symbol chosen first. The second test picks a sale date earlier than the purchases,
 * so the fees follow that date and the save is refused.
 */
package com.ixnorix.merolagani.portfolio;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.sell_qty.SellQtyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.portfolio.sell.SellShareFragment;
import app.portfolio.summary.PortfolioSummaryFragment;
import app.portfolio.ui.PortfolioFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Sell shares, picking the lots with SellQtyActivity. */
@RunWith(RobolectricTestRunner.class)
public class SellShareTest extends PortfolioHarness {

    @Test
    public void lotsArePickedWithTheirOwnQuantitiesAndTheSaleIsSaved() {
        MainActivity main = signIn(openMain());
        PortfolioFragment home = openPortfolio(main);
        SellShareFragment form = openSellForm(home);

        // Tapping the quantity field before choosing a date only shows a toast. The same tap with
        // a date but no symbol gives the next toast, so the checks run date first.
        click(form.binding.sellSalesCost);
        assertEquals("Please choose the date ", ShadowToast.getTextOfLatestToast());
        // Picking a date fills the BS field asynchronously and the AD field in month/day/year
        // form.
        pickDate(form.binding.sellTransDateBS, 2026, 12, 15);
        waitForText(form.binding.sellTransDateBS, "2083-08-30");
        assertEquals("12/15/2026", form.binding.sellTransDateAD.getText().toString());
        click(form.binding.sellSalesCost);
        assertEquals("Please Select Company Name form list", ShadowToast.getTextOfLatestToast());
        pickSuggestion(form.binding.autoTextViewCompanySymbol, "HMBL");
        assertEquals("HMBL", form.previousQuantity); // what the sale sends as its Symbol

        // Two lots of 150 and 16 are ticked, so the picker reports their sum, 150 + 16 = 166, plus
        // one JSON entry per lot that keeps its own quantity and purchase transaction ID.
        Intent result = pickLots(main, form, 2);
        assertEquals("166", result.getStringExtra("sumValue"));
        assertEquals(35953.25, result.getDoubleExtra("totalPurchaseRate", 0), 0.001);
        List<String> lots = result.getStringArrayListExtra("json");
        assertEquals(2, lots.size());
        assertEquals(true, lots.get(0).contains("\"PurchaseTransactionID\":1") && lots.get(0).contains("\"Quantity\":\"150\""));
        assertEquals(true, lots.get(1).contains("\"PurchaseTransactionID\":4") && lots.get(1).contains("\"Quantity\":\"16\""));
        // Once lots are picked, the quantity field shows their sum and is disabled.
        assertEquals("166", form.binding.sellSalesCost.getText().toString());
        assertFalse(form.binding.sellSalesCost.isEnabled());

        form.binding.sellQty.setText("166");
        // A bare decimal point is typed before the real rate, so the fee calculation first meets
        // text that is not a number.
        form.binding.sellRate.setText(".");
        form.binding.sellRate.setText("300");
        // The fee fields update asynchronously; text in the gain-tax field is taken as the sign
        // that the calculation has run.
        waitFor("the commission", () -> form.binding.sellGainTax.length() > 0);
        // 166 × 300 = 49800. The expected commission of 179.28 is 0.36 % of that, and the fee of
        // 7.47 is 0.015 %.
        assertEquals("179.28", form.binding.commissionAmount.getText().toString());
        assertEquals("7.47", form.binding.sebonFee.getText().toString());

        // After a successful save the home returns to the summary. All 166 shares of the symbol
        // were sold, so the test waits for other holdings to show and then checks the sold symbol
        // is gone.
        click(form.binding.sellSave);
        waitForToast("Shares sold successfully.");
        waitForFragment(home.getChildFragmentManager(), PortfolioSummaryFragment.class);
        waitFor("the summary without HMBL", () -> screenText(main).contains("SGBL") || screenText(main).contains("TRHP"));
        assertFalse(screenText(main).contains("HMBL"));
    }

    @Test
    public void commissionFollowsTheRuleOfTheSaleDateAndTheServerRefusesLotsBoughtLater() {
        MainActivity main = signIn(openMain());
        PortfolioFragment home = openPortfolio(main);
        SellShareFragment form = openSellForm(home);
        // Typing a rate before any date only raises a toast; the field is then cleared before the
        // real entries.
        form.binding.sellRate.setText("3");
        assertEquals("Please Select Transaction Date", ShadowToast.getTextOfLatestToast());
        form.binding.sellRate.setText("");

        pickDate(form.binding.sellTransDateBS, 2024, 6, 1);
        waitFor("the BS date", () -> form.binding.sellTransDateBS.length() > 0);
        pickSuggestion(form.binding.autoTextViewCompanySymbol, "HMBL");
        // Only the first lot, of 150 shares, is ticked.
        pickLots(main, form, 1);
        form.binding.sellQty.setText("150");
        form.binding.sellRate.setText("300");
        waitFor("the commission", () -> form.binding.sellGainTax.length() > 0);
        // 45000 sold on 06/01/2024: the broker rate of the rules in force then (0.4 %)
        assertEquals("180.00", form.binding.commissionAmount.getText().toString());
        // 150 × 300 = 45000, and 6.75 is 0.015 % of it. That is the same fee rate as in the other
        // test, while the commission rate differs.
        assertEquals("6.75", form.binding.sebonFee.getText().toString());

        click(form.binding.sellSave);
        // The server counts no shares bought by the sale date and refuses the sale, so nothing is
        // sold.
        waitForToast("Only 0 shares of HMBL are available to sell.");
    }

    private static SellShareFragment openSellForm(PortfolioFragment home) {
        // secondButton opens the sell tab. The form is usable only once the broker spinner has an
        // adapter, which arrives asynchronously.
        click(home.binding.secondButton);
        SellShareFragment form = waitForFragment(home.getChildFragmentManager(), SellShareFragment.class);
        waitFor("the brokers", () -> form.binding.brokerSpinner.getAdapter() != null);
        return form;
    }

    /** Opens the lot picker from "Shares Sold", ticks the first lots and returns its answer to the form. */
    private static Intent pickLots(MainActivity main, SellShareFragment form, int count) {
        // With a date and a symbol set, this tap starts the picker for a result instead of showing
        // a toast.
        click(form.binding.sellSalesCost);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SellQtyActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity picker = start(request.intent);
        RecyclerView lots = picker.findViewById(R.id.recyclerView);
        // The test data holds two lots for the chosen symbol, so both rows must be laid out before
        // they are ticked by child index.
        waitFor("the lots", () -> lots.getChildCount() == 2);
        for (int i = 0; i < count; i++) {
            click(lots.getChildAt(i).findViewById(R.id.check_id));
        }
        click(picker.findViewById(R.id.sellQtyButton));
        // The picker's button sets a result and finishes; waiting for isFinishing ensures the
        // result intent is in place before it is read.
        waitFor("the picker to finish", picker::isFinishing);
        Intent result = shadowOf(picker).getResultIntent();
        // receiveResult delivers the picker's code and data to the main activity, which passes
        // them to the form as an activity result; the form then fills the quantity field.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), result);
        waitFor("the picked quantity", () -> form.binding.sellSalesCost.length() > 0);
        return result;
    }
}
