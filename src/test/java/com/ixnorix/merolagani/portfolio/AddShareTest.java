/*
 * Drives the add-share form from the portfolio home and the edit path from the purchase history.
 * The first test submits the empty form, checks that every required field reports the error and
 * that no confirmation dialog opened, then fills the form and checks the derived amounts. It then
 * confirms the save and waits for the summary row. The second test picks the second history row,
 * confirms editing, and checks that the form in the new activity is pre-filled from that purchase.
 * It then saves a new quantity and checks that the reopened history shows the change.
 */
package com.ixnorix.merolagani.portfolio;

import android.app.Activity;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.portfolio.addshare.AddShareFragment;
import app.portfolio.share.history.tabs.PurchaseHistoryFragment;
import app.portfolio.summary.PortfolioSummaryFragment;
import app.portfolio.ui.PortfolioFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Add a purchased share, and edit one from the purchase history. */
@RunWith(RobolectricTestRunner.class)
public class AddShareTest extends PortfolioHarness {

    @Test
    public void saveAsksForEveryFieldThenAddsThePurchaseWithItsCharges() {
        MainActivity main = signIn(openMain());
        PortfolioFragment home = openPortfolio(main);
        click(home.binding.firstButton);
        AddShareFragment form = waitForFragment(home.getChildFragmentManager(), AddShareFragment.class);

        // The latest dialog is saved here, so the later assertSame proves that submitting the
        // empty form opened no confirmation dialog.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        click(form.binding.submitButton);
        String required = main.getString(R.string.error_message);
        assertEquals(required, form.binding.labelSeven.getError());
        assertEquals(required, form.binding.autoCompleteInput.getError());
        assertEquals(required, form.binding.inputOne.getError());
        assertEquals(required, form.binding.inputTwo.getError());
        // The spinner has no setError; its error shows as the text of its selected view.
        assertEquals(required, ((TextView) form.binding.spinnerFour.getSelectedView()).getText().toString());
        assertSame(before, ShadowDialog.getLatestDialog());

        form.binding.spinnerFour.setSelection(1);
        pickSuggestion(form.binding.autoCompleteInput, "SGBL");
        // The month is passed 1-based; pickDate turns it into the DatePicker's 0-based month.
        pickDate(form.binding.labelSeven, 2026, 12, 1);
        // labelEight is derived by the form from the picked date, so the test waits for it.
        waitForText(form.binding.labelEight, "2083-08-16");
        form.binding.inputOne.setText("100");
        // A lone "." is typed first so the live calculation must cope with a price that cannot be
        // parsed before the real price arrives.
        form.binding.inputTwo.setText(".");
        form.binding.inputTwo.setText("412.5");
        // 100 × 412.5 = 41250, and adding 148.5, 6.19 and 25.00 from the three labels checked
        // below gives 41429.69.
        waitForText(form.binding.labelFour, "41429.69");
        assertEquals("148.5", form.binding.labelTwo.getText().toString());
        assertEquals("6.19", form.binding.labelFive.getText().toString());
        assertEquals("25.00", form.binding.labelThree.getText().toString());

        click(form.binding.submitButton);
        confirm("Do you really want to save your data?");
        waitForToast("Share purchase saved.");
        PortfolioSummaryFragment summary = waitForFragment(home.getChildFragmentManager(), PortfolioSummaryFragment.class);
        // The wait ends once the summary text holds SGBL, 100 and 181.60 on consecutive lines.
        waitFor("SGBL in the summary", () -> screenText(main).contains("SGBL\n100\n181.60"));
        assertNotNull(summary);
    }

    @Test
    public void editFromHistoryUpdatesThatPurchaseAndGoesBack() {
        MainActivity main = signIn(openMain());
        openDrawerItem(main, R.id.nav_history);
        PurchaseHistoryFragment history = waitForFragment(main.getSupportFragmentManager(), PurchaseHistoryFragment.class);
        RecyclerView rows = history.binding.itemList;
        // The history is expected to hold five purchases; the edit below targets the one in the
        // second row.
        waitFor("5 purchases", () -> rows.getChildCount() == 5);
        // tapText climbs from the "GLIL" text to its nearest clickable parent, whose tap opens the
        // popup menu read next.
        tapText(rows.getChildAt(1), "GLIL");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        menu.getMenu().performIdentifierAction(R.id.menu_item_edit, 0);
        confirm("Do you really want to edit your data?");

        AppCompatActivity editor = (AppCompatActivity) follow(main);
        AddShareFragment form = waitForFragment(editor.getSupportFragmentManager(), AddShareFragment.class);
        waitFor("the form's lists", () -> form.binding.spinnerOne.getAdapter() != null
                && form.binding.spinnerTwo.getAdapter() != null && form.binding.spinnerThree.getAdapter() != null);
        // brokerCommission reaching "5" is the sign that the stored purchase has loaded into the
        // form; the selections below are only stable after that.
        waitFor("the purchase's company", () -> "5".equals(form.brokerCommission));
        assertEquals("GLIL", form.binding.autoCompleteInput.getText().toString());
        assertEquals("Secondary", form.binding.spinnerFour.getSelectedItem().toString());
        assertEquals("58", form.binding.spinnerOne.getSelectedItem());
        assertEquals("Sita Sharma", form.binding.spinnerTwo.getSelectedItem());
        assertEquals("Trading", form.binding.spinnerThree.getSelectedItem());
        assertEquals("598.00", form.binding.inputTwo.getText().toString());

        form.binding.inputOne.setText("120");
        click(form.binding.submitButton);
        confirm("Do you really want to save your data?");
        waitForToast("Share purchase updated.");
        assertTrue(editor.isFinishing());

        openDrawerItem(main, R.id.nav_history);
        PurchaseHistoryFragment again = waitForFragment(main.getSupportFragmentManager(), PurchaseHistoryFragment.class);
        // again != history rules out the old fragment, which would still show the data from before
        // the edit.
        waitFor("the updated purchase", () -> again != history && again.binding.itemList.getChildCount() == 5
                && findText(again.binding.itemList.getChildAt(1), "90") != null);
        assertNotNull(findText(again.binding.itemList.getChildAt(1), "GLIL"));
    }
}
