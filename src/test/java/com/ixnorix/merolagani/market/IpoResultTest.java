/*
 * Robolectric test of the IPO result check. It covers the validation messages for a missing
 * company and a missing DMAT number, and the results of two applicants compared field by field. It
 * then checks the message for a number that applied for nothing, and that repeated searches leave
 * one observer on the result LiveData. Applicant numbers come from the stub data file and expected
 * answers from the GetIpoResult endpoint.
 */
package com.ixnorix.merolagani.market;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import app.ipo.IpoFragment;
import app.ipo.IpoViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;

/** IPO result check (drawer "IPO"). */
@RunWith(RobolectricTestRunner.class)
public class IpoResultTest extends MarketHarness {

    @Test
    public void pickCompanyEnterDmatAndSeeTheAllotment() throws Exception {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_ipo);
        JsonArray companies = api("api/IPo/GetIpoCompanies").getAsJsonObject("dataCollection").getAsJsonArray("data");
        Spinner company = view(main, R.id.ipoSymbolSP);
        // The spinner holds one entry more than the company list; selection 1 below is matched to
        // companies index 0 when companyId is read.
        waitFor("the IPO companies", () -> company.getCount() == companies.size() + 1);
        EditText dmat = view(main, R.id.dmatNoET);

        // With no company chosen, the search must stop at the toast.
        click(view(main, R.id.searchIPO));
        assertEquals("Please Select Company name", ShadowToast.getTextOfLatestToast());

        company.setSelection(1);
        // Runs pending main-looper work so the selection has taken effect before the next tap.
        ShadowLooper.idleMainLooper();
        click(view(main, R.id.searchIPO));
        assertEquals("Please enter DMAT NO.", dmat.getError().toString());

        // Two applicants of that company's issue, then a number that applied for nothing.
        int companyId = companies.get(0).getAsJsonObject().get("ComapnyID").getAsInt();
        JsonArray applicants = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/data.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("ipoResults");
        int shown = 0;
        // Numbers whose answer for this company is not "Success" are skipped; the loop ends after
        // two shown results or at the end of the file's list.
        for (int i = 0; i < applicants.size() && shown < 2; i++) {
            String number = applicants.get(i).getAsJsonObject().get("dmat").getAsString();
            JsonObject answer = api("api/IPo/GetIpoResult?companyid=" + companyId + "&dematno=" + number);
            if (!"Success".equals(answer.get("status").getAsString())) {
                continue;
            }
            JsonObject result = answer.getAsJsonObject("dataCollection").getAsJsonArray("data").get(0).getAsJsonObject();
            dmat.setText(number);
            click(view(main, R.id.searchIPO));
            // The result's DMAT field changing to the searched number marks that result as shown.
            waitFor("the result for " + number, () -> number.equals(text(main, R.id.txtdmatNo)));
            assertEquals(result.get("Name").getAsString(), text(main, R.id.txtipoName));
            assertEquals(result.get("AppliedKitta").getAsString(), text(main, R.id.txtappliedKitta));
            assertEquals(result.get("AllocatedKitta").getAsString(), text(main, R.id.txtallocatedKitta));
            shown++;
        }
        // The data file must hold at least two applicants that succeed for the first company.
        assertEquals(2, shown);

        String unknown = "1399999999999999";
        String message = api("api/IPo/GetIpoResult?companyid=" + companyId + "&dematno=" + unknown).get("message").getAsString();
        dmat.setText(unknown);
        click(view(main, R.id.searchIPO));
        waitForText(main, message);
        // However many searches, one observer shows the result.
        IpoFragment ipo = (IpoFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_main);
        // viewModel$delegate is the backing field of a Kotlin delegated property. sizeOf counts
        // LiveData's mObservers, and a count of 1 means the searches above did not each add an
        // observer.
        assertEquals(1, sizeOf(((IpoViewModel) ipo.viewModel$delegate.getValue()).ipoResultLiveData, LiveData.class, "mObservers"));
    }

    /**
     * No trimming here, so the shown text must equal the API value exactly.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) view(main, id)).getText().toString();
    }
}
