/*
 * Checks a company's dividend, bonus and right-share history in two places: the header buttons'
 * dialog and the matching tabs. dialogTexts finds the dialog by its tag, reads its texts, then
 * presses OK and waits until the tag is gone. A company with no entries of a kind shows a message
 * naming that kind. A second company opened afterwards must show its own lists, and a rotation
 * with a dialog open closes that dialog.
 */
package com.ixnorix.merolagani.company;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A company's dividend, bonus and right-share history, in the header dialogs and in the tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class CorporateActionsTest extends CompanyScreens {

    @Test
    public void viewButtonsShowEachHistoryInADialog() {
        MainActivity main = openMain();
        CompanyDetails company = openCompany(main, "Himal Bank Limited(HMBL)");

        // In the dialog, rows are numbered from 1, values have two decimals without a percent
        // sign, and the texts end with the OK label.
        click(company.binding.dividendButton);
        assertEquals(Arrays.asList("% Dividend", "Symbol", "Fiscal Year", "Value",
                "1", "2082/2083", "12.00", "2", "2081/2082", "10.00", "OK"), dialogTexts(company));
        click(company.binding.bonusButton);
        assertEquals(Arrays.asList("% Bonus", "Symbol", "Fiscal Year", "Value",
                "1", "2082/2083", "8.00", "2", "2081/2082", "5.00", "OK"), dialogTexts(company));

        CompanyDetails other = openCompany(main, "Sagarmatha Bank Limited(SGBL)");
        click(other.binding.rightShareButton);
        assertEquals(Arrays.asList("Right Share", "Symbol", "Fiscal Year", "Value",
                "1", "2081/2082", "25.00", "OK"), dialogTexts(other));
        // A rotation while a dialog is open closes it; the buttons open it again.
        click(other.binding.rightShareButton);
        // The dialog is open again here, opened by the click just above, so the wait below shows
        // that recreation leaves no "CorporateActionDialog" behind.
        CompanyDetails rotated = recreate(other);
        waitFor("the dialog to close", () -> rotated.getSupportFragmentManager().findFragmentByTag("CorporateActionDialog") == null);
        click(rotated.binding.rightShareButton);
        assertEquals(Arrays.asList("Right Share", "Symbol", "Fiscal Year", "Value",
                "1", "2081/2082", "25.00", "OK"), dialogTexts(rotated));
    }

    @Test
    public void tabsListTheHistoryOrSayThereIsNone() {
        MainActivity main = openMain();
        CompanyDetails company = openCompany(main, "Himal Bank Limited(HMBL)");
        // The tabs show the same values as the dialogs with a percent sign added: 12.00 becomes
        // "12.00%".
        assertEquals(Arrays.asList("Symbol", "Fiscal Year", "Value", "1", "2082/2083", "12.00%", "2", "2081/2082", "10.00%"),
                texts(openTab(company, "Dividend")));
        assertEquals(Arrays.asList("Symbol", "Fiscal Year", "Value", "1", "2082/2083", "8.00%", "2", "2081/2082", "5.00%"),
                texts(openTab(company, "Bonus")));
        // HMBL has no right shares, so the tab shows only the message naming the action.
        assertEquals(Arrays.asList("Sorry no Data available for Right Share"), texts(openTab(company, "Right Share")));

        // The lists travel in static fields; the next company's tabs show its own.
        CompanyDetails other = openCompany(main, "Sagarmatha Bank Limited(SGBL)");
        // SGBL's single right-share row, 25.00%, matches the 1:0.25 ratio shown in its header.
        assertEquals(Arrays.asList("Symbol", "Fiscal Year", "Value", "1", "2081/2082", "25.00%"),
                texts(openTab(other, "Right Share")));
        assertEquals(Arrays.asList("Sorry no Data available for Bonus"), texts(openTab(other, "Bonus")));
    }

    /** The texts of the open corporate-action dialog; taps its OK button, which closes it. */
    private static List<String> dialogTexts(CompanyDetails company) {
        DialogFragment dialog = (DialogFragment) company.getSupportFragmentManager().findFragmentByTag("CorporateActionDialog");
        // The fragment can be found before its dialog is shown, so the test waits for isShowing
        // before reading.
        waitFor("the dialog", () -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        // The dialog has its own window, so its texts are read from that window's decor view, not
        // the activity's.
        View root = dialog.getDialog().getWindow().getDecorView();
        List<String> shown = texts(root);
        click(root.findViewById(R.id.btn_ok));
        // Waiting for the tag to disappear makes sure the next button press finds a new dialog
        // rather than this closing one.
        waitFor("the dialog to close", () -> company.getSupportFragmentManager().findFragmentByTag("CorporateActionDialog") == null);
        return shown;
    }
}
