/*
 * Robolectric test of the floor sheet opened from the drawer. It checks the unfiltered sheet, then
 * a filter dialog set to an earlier trading day and one trade's symbol, buyer and seller, then a
 * filter that matches nothing. Expected totals, row counts and messages come from the same ObroTix
 * endpoint, requested through sheet() with the query parameters the dialog's fields correspond to.
 * The earlier day and its trade are picked from the trades array of the stub data file.
 */
package com.ixnorix.merolagani.market;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;

/** The market floor sheet (drawer "Obrotix") and its filter dialog. */
@RunWith(RobolectricTestRunner.class)
public class FloorSheetTest extends MarketHarness {

    @Test
    public void floorSheetFiltersByDateSymbolBuyerSellerAndSaysWhenNothingMatches() throws Exception {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_obrotix);
        // An empty filter string asks for page 1 of the unfiltered sheet.
        JsonObject today = sheet("");
        RecyclerView list = view(main, R.id.recycler_view_obrotix);
        waitFor("today's floor sheet", () -> rows(list) == today.getAsJsonArray("Obrotix").size());
        // text() trims both labels, so padding in the layout does not affect the comparison.
        assertEquals(today.get("TotalAmount").getAsString(), text(main, R.id.totalAmountTextView));
        assertEquals(today.get("AverageRate").getAsString(), text(main, R.id.averageRateTextView));

        // An earlier trading day, and one trade of it: its symbol, buyer and seller.
        JsonArray trades = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/data.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("trades");
        // The sorted set gives date order for zero-padded year-month-day strings. With days D1 <
        // D2 < D3, day becomes D2. With a single distinct date, lower returns null and day.replace
        // below throws.
        TreeSet<String> days = new TreeSet<>();
        trades.forEach(t -> days.add(t.getAsJsonObject().get("date").getAsString()));
        String day = days.lower(days.last());
        JsonObject trade = null;
        // The loop has no upper bound; it ends at the first trade of that day, which exists
        // because day was taken from the trades themselves.
        for (int i = 0; trade == null; i++) {
            if (trades.get(i).getAsJsonObject().get("date").getAsString().equals(day)) {
                trade = trades.get(i).getAsJsonObject();
            }
        }
        // The filter field and the subtitle use slashes, so year-month-day becomes year/month/day.
        String date = day.replace('-', '/');
        String symbol = trade.get("symbol").getAsString();
        String buyer = trade.get("buyer").getAsString();
        String seller = trade.get("seller").getAsString();
        JsonObject filtered = sheet("&ObrotixDateFilter=" + date + "&ASCompanyFilter=" + symbol
                + "&BuyerBrokerCodeFilter=" + buyer + "&SellerBrokerCodeFilter=" + seller);

        Dialog filter = openFilter(main);
        click(filter.findViewById(R.id.datepicker_dialog));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] ymd = day.split("-");
        // DatePicker months count from zero, hence the minus one.
        picker.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the picker must write the chosen date into the field in slash form.
        assertEquals(date, ((EditText) filter.findViewById(R.id.datepicker_dialog)).getText().toString());
        ((EditText) filter.findViewById(R.id.autoTextView_company_symbol)).setText(symbol);
        ((EditText) filter.findViewById(R.id.txtbuyer)).setText(buyer);
        ((EditText) filter.findViewById(R.id.txtseller)).setText(seller);
        click(filter.findViewById(R.id.btnSearch));
        // The total switching to the filtered value signals that the search has returned; the row
        // count is then compared directly.
        waitFor("the filtered sheet", () -> filtered.get("TotalAmount").getAsString().equals(text(main, R.id.totalAmountTextView)));
        assertEquals(filtered.getAsJsonArray("Obrotix").size(), rows(list));
        waitFor("the day in the subtitle", () -> screenText(main).contains("As of " + date));

        // A seller with no trades that day: the stand-in's message is shown.
        String none = api("api/Market/ObroTix?pageNumber=1&ObrotixDateFilter=" + date + "&SellerBrokerCodeFilter=999")
                .getAsJsonObject("dataCollection").get("Message").getAsString();
        // The filter is opened again and only the date and seller are set, with a seller code the
        // endpoint is expected to have no trades for.
        filter = openFilter(main);
        ((EditText) filter.findViewById(R.id.datepicker_dialog)).setText(date);
        ((EditText) filter.findViewById(R.id.txtseller)).setText("999");
        click(filter.findViewById(R.id.btnSearch));
        waitFor("the empty-result message", () -> none.equals(ShadowToast.getTextOfLatestToast()));
        // The rows from the previous search must be cleared when the new one finds nothing.
        assertEquals(0, rows(list));
    }

    /**
     * Returns dataCollection.Data for page 1 of the floor sheet; each filter must begin with "&"
     * since it is appended to the query as is.
     */
    private JsonObject sheet(String filters) {
        return api("api/Market/ObroTix?pageNumber=1" + filters).getAsJsonObject("dataCollection").getAsJsonObject("Data");
    }

    /**
     * Opens the filter from the options menu and takes the most recent dialog Robolectric has
     * recorded as the filter.
     */
    private static Dialog openFilter(MainActivity main) {
        clickMenu(main, "Filter");
        return ShadowDialog.getLatestDialog();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) view(main, id)).getText().toString().trim();
    }
}
