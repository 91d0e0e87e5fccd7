/*
 * Checks the purchase and sale histories reached from the drawer's history item, including their
 * actions, detail screens and deletions. openPurchases and openSold open each list and wait until
 * its rows are laid out, because the tests then address rows by child index or adapter position.
 * rows() reduces each purchase row to its first two texts, and the detail checks search the whole
 * screen text. Every deletion goes through a confirmation dialog, after which the tests wait for
 * the toast or row count that the server's answer should produce.
 */
package com.ixnorix.merolagani.portfolio;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import app.portfolio.share.history.ShareHistoryFragment;
import app.portfolio.share.history.tabs.PurchaseHistoryFragment;
import app.sell.portfolio.SoldFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** B29 purchase history, B30 delete a purchase, B31 purchase detail; B32 sold history, B33 delete a sold record,
 * B34 sold detail. No subscription is needed. */
@RunWith(RobolectricTestRunner.class)
public class ShareHistoryTest extends PortfolioHarness {

    @Test
    public void purchaseHistoryListsEveryPurchaseNewestFirst() {
        MainActivity main = signIn(openMain());
        RecyclerView rows = openPurchases(main).binding.itemList;
        // Each row reads as symbol and quantity, newest first, so the oldest purchase of 150 comes
        // last.
        assertEquals("MHPL 20|GLIL 70|HMBL 16|TRHP 50|HMBL 150", rows(rows));
        assertNotNull(findText(rows.getChildAt(0), "29000.0"));
        // The period spinner starts on its first page.
        assertEquals("page 1", find(main.getSupportFragmentManager(), PurchaseHistoryFragment.class)
                .binding.periodSpinner.getSelectedItem().toString());
    }

    @Test
    public void deleteRefusesAPurchaseWithSalesAndRemovesAnother() {
        MainActivity main = signIn(openMain());
        RecyclerView rows = openPurchases(main).binding.itemList;
        // Child 4 is the oldest purchase, and some of its shares were sold, so the delete is
        // refused and all five rows stay.
        menu(rows.getChildAt(4), "HMBL", R.id.menu_item_delete);
        confirm("Do you really want to delete your data ?");
        waitForToast("Shares of this purchase have been sold. Delete those sales first.");
        assertEquals(5, rows.getChildCount());

        // The newest purchase has no sales, so it is deleted and the list shrinks to four rows in
        // the same order.
        menu(rows.getChildAt(0), "MHPL", R.id.menu_item_delete);
        confirm("Do you really want to delete your data ?");
        waitForToast("Purchase deleted.");
        waitFor("the row to go", () -> rows.getChildCount() == 4);
        assertEquals("GLIL 70|HMBL 16|TRHP 50|HMBL 150", rows(rows));
    }

    @Test
    public void showMoreOpensThePurchaseDetail() {
        MainActivity main = signIn(openMain());
        RecyclerView rows = openPurchases(main).binding.itemList;
        menu(rows.getChildAt(1), "GLIL", R.id.menu_item_show_more);
        // The show-more item starts the detail activity, which then loads the purchase by its
        // transaction number.
        Activity detail = follow(main);
        assertTrue(detail instanceof FirstAnyViewActivity);
        waitForText(detail, "T-261005-07");
        String text = screenText(detail);
        // The figures add up: 100 × 598.00 = 59800.00, and 59800.00 + 197.34 + 8.97 + 25.00 =
        // 60031.31, the purchase total shown.
        for (String shown : new String[]{"10/05/2026", "Secondary", "100", "70", "598.00", "59800.00", "197.34", "8.97", "25.00",
                "60031.31", "Trading", "Sita Sharma"}) {
            // Wrapping each value in line breaks requires a whole text, so "100" cannot match
            // inside "59800.00".
            assertTrue(shown + " in " + text, text.contains("\n" + shown + "\n"));
        }
    }

    @Test
    public void soldTabListsSalesAndMoreOpensTheSaleDetail() {
        MainActivity main = signIn(openMain());
        // Row 0 of the sold list is the newer sale.
        RecyclerView rows = openSold(main).binding.recyclerView;
        View newest = rows.getChildAt(0);
        assertNotNull(findText(newest, "S-261120-05"));
        assertNotNull(findText(newest, "640.00"));
        tapText(newest, "More");
        Activity detail = follow(main);
        waitForText(detail, "S-261120-05");
        String text = screenText(detail);
        // The amount is 30 × 640.00 = 19200.00; the remaining values are the sale's fees and its
        // net figure.
        for (String shown : new String[]{"11/20/2026", "30", "640.00", "19200.00", "69.12", "2.88", "82.02", "19020.98"}) {
            assertTrue(shown + " in " + text, text.contains("\n" + shown + "\n"));
        }
        // The older sale may not be laid out yet, so the list is scrolled before it is searched.
        rows.scrollToPosition(1);
        waitFor("the older sale", () -> findText(rows, "S-260810-02") != null);
        assertNotNull(findText(rows, "260.00"));
    }

    @Test
    public void deletingASaleRemovesItsRow() {
        MainActivity main = signIn(openMain());
        RecyclerView rows = openSold(main).binding.recyclerView;
        // Row 0 is the newer sale, so its removal must leave only the older one.
        tapText(rows.getChildAt(0), "Delete");
        confirm("Do you really want to delete your data?");
        waitForToast("Sale deleted; its shares are back in the holdings.");
        // Both the adapter count and the surviving sale number are checked, so deleting the wrong
        // sale also fails.
        waitFor("one sale left", () -> rows.getAdapter().getItemCount() == 1 && findText(rows, "S-260810-02") != null);
        assertNull(findText(rows, "S-261120-05"));
    }

    @Test
    public void deletingTheOlderSaleThenTheNewerRemovesEachOnesRow() {
        MainActivity main = signIn(openMain());
        RecyclerView rows = openSold(main).binding.recyclerView;
        rows.scrollToPosition(1);
        // The older sale is found by adapter position, not child index, because after scrolling
        // child 1 need not be the second item.
        waitFor("the older sale", () -> rows.findViewHolderForAdapterPosition(1) != null);
        tapText(rows.findViewHolderForAdapterPosition(1).itemView, "Delete");
        confirm("Do you really want to delete your data?");
        // The newer sale must survive the first delete, proving each delete removes its own row
        // and not simply the first.
        waitFor("the newer sale left", () -> rows.getAdapter().getItemCount() == 1 && findText(rows, "S-261120-05") != null);
        tapText(rows.getChildAt(0), "Delete");
        confirm("Do you really want to delete your data?");
        waitFor("no sale left", () -> rows.getAdapter().getItemCount() == 0);
    }

    private static PurchaseHistoryFragment openPurchases(MainActivity main) {
        // The history item opens on the purchase tab; five rows is the whole test data.
        openDrawerItem(main, R.id.nav_history);
        PurchaseHistoryFragment history = waitForFragment(main.getSupportFragmentManager(), PurchaseHistoryFragment.class);
        waitFor("5 purchases", () -> history.binding.itemList.getChildCount() == 5);
        return history;
    }

    private static SoldFragment openSold(MainActivity main) {
        openDrawerItem(main, R.id.nav_history);
        ShareHistoryFragment history = waitForFragment(main.getSupportFragmentManager(), ShareHistoryFragment.class);
        // saveButton switches the history to its sold tab.
        click(history.binding.saveButton);
        SoldFragment sold = waitForFragment(history.getChildFragmentManager(), SoldFragment.class);
        // Both an item count of two and laid-out children are needed, since the tests address rows
        // by child index.
        waitFor("2 sales", () -> sold.binding.recyclerView.getAdapter() != null
                && sold.binding.recyclerView.getAdapter().getItemCount() == 2 && sold.binding.recyclerView.getChildCount() > 0);
        return sold;
    }

    /** Taps the row and picks the item of its pop-up menu. */
    private static void menu(View row, String symbol, int item) {
        // Tapping the symbol opens the row's pop-up menu. The item is then run directly on the
        // latest pop-up that Robolectric recorded.
        tapText(row, symbol);
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String[] texts = textsOf(row);
            // The first two texts of each row are taken as symbol and quantity, and rows are
            // joined with "|", so five rows give five "symbol quantity" pairs.
            out.append(i == 0 ? "" : "|").append(texts[0]).append(' ').append(texts[1]);
        }
        return out.toString();
    }

    private static String[] textsOf(View row) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // The row's texts are gathered into a list and returned as an array so rows() can index
        // them.
        collect(row, out);
        return out.toArray(new String[0]);
    }
}
