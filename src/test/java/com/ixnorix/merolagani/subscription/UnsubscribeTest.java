/*
 * Robolectric tests of the subscription pages, built on the steps inherited from PaymentSteps.
 * Each test signs in on the main screen and records a paid service. It then opens that service's
 * drawer entry and drives the Unsubscribe or Renew flow, checking dialogs, toasts and the next
 * activity. payByCarrier also files the service under server.recurring, and the tests expect that
 * to turn Renew into Unsubscribe. warning() must find the dialog before any test reads its views.
 */
package com.ixnorix.merolagani.subscription;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.SecondAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** B47 SMS alerts, B21 unsubscribe a carrier-billed service, A30 its confirmation. */
@RunWith(RobolectricTestRunner.class)
public class UnsubscribeTest extends PaymentSteps {

    /** Test code only: the sample user's paid service billed by the carrier. */
    private void payByCarrier(String service) {
        payService(service);
        // newKeySet gives a Set backed by a ConcurrentHashMap, so adds and reads on different
        // threads need no extra locking.
        Set<String> names = ConcurrentHashMap.newKeySet();
        names.add(service);
        // The key 1001 is the same one refusedUnsubscriptionKeepsThePage clears in
        // server.subscriptions, so the two maps must use one key for this user.
        server.recurring.put(1001, names);
    }

    private static DialogFragment warning(AppCompatActivity host) {
        // A one-element array lets the lambda, which may only capture effectively final variables,
        // hand the found fragment back out.
        DialogFragment[] dialog = new DialogFragment[1];
        // The wait needs both the tagged fragment and its view: getView() stays null until the
        // dialog's view is created, and callers call findViewById on it at once.
        waitFor("the unsubscribe warning", () -> (dialog[0] = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("WarningDialog")) != null
                && dialog[0].getView() != null);
        return dialog[0];
    }

    /** A carrier-billed SMS alert is cancelled only after the warning's OK; the app then offers it again. */
    @Test
    public void carrierBilledSmsAlertsUnsubscribeAfterConfirmation() {
        MainActivity main = signIn(openMain());
        payByCarrier("SMS Alerts");
        openDrawerItem(main, R.id.nav_smsAlert);
        waitForText(main, "Unsubscribe");
        TextView content = main.findViewById(R.id.fsa_contentView);
        // The text itself is the failure message, so a mismatch shows what the page actually said.
        assertTrue(content.getText().toString(), content.getText().toString().startsWith("Daily SMS at 3:15 PM"));
        assertTrue(((TextView) main.findViewById(R.id.fsa_txtExpires)).getText().toString().startsWith("Renew on "));

        clickText(main, "Unsubscribe");
        DialogFragment dialog = warning(main);
        assertEquals("Are you sure you want to unsubscribe SMS Alerts ?",
                ((TextView) dialog.getView().findViewById(R.id.txtMessage)).getText().toString());
        // Cancel must remove the dialog and leave the button reading Unsubscribe, proving nothing
        // was cancelled without OK.
        click(dialog.getView().findViewById(R.id.wd_btnCancel));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("WarningDialog"));
        assertEquals("Unsubscribe", ((Button) main.findViewById(R.id.fsa_btnRenew)).getText().toString());

        clickText(main, "Unsubscribe");
        click(warning(main).getView().findViewById(R.id.wd_btnOk));
        Activity packages = follow(main);
        assertTrue(packages instanceof SecondAnyViewActivity);
        // Two toasts appear in turn: the latest is the packages page's no-subscription notice,
        // while showedToast below checks that the unsubscribe confirmation appeared at any point
        // before it.
        assertEquals("You don't have active SMS Alerts subscription,Please buy a service to access SMS Alerts.",
                ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("You have been unsubscribed from SMS Alerts."));
        waitForText(packages, "3 Months");
    }

    /** A paid SMS alert that renews by hand shows its end date; Renew offers the packages. */
    @Test
    public void paidSmsAlertsRenewOffersPackages() {
        MainActivity main = signIn(openMain());
        payService("SMS Alerts");
        openDrawerItem(main, R.id.nav_smsAlert);
        waitForText(main, "Renew");
        // Polled rather than asserted, since the end date may fill in after the Renew button
        // appears.
        waitFor("the end date", () -> ((TextView) main.findViewById(R.id.fsa_txtExpires)).getText().toString().startsWith("Expires on "));
        clickText(main, "Renew");
        Activity packages = follow(main);
        waitForText(packages, "1 Year");
        assertNotNull(findText(packages.getWindow().getDecorView(), "Rs. 1000.00"));
    }

    /** Unsubscribing on a page opened over the main screen (online training categories) closes that page. */
    @Test
    public void unsubscribeOnAnOpenedPageClosesIt() {
        MainActivity main = signIn(openMain());
        payByCarrier("Online Stock Training");
        openDrawerItem(main, R.id.nav_onlineStockTraining);
        waitForText(main, "Beginner");
        clickText(main, "Beginner");
        // The cast is needed because warning() reads getSupportFragmentManager, which only
        // AppCompatActivity offers.
        AppCompatActivity categories = (AppCompatActivity) follow(main);
        waitForText(categories, "Unsubscribe");
        clickText(categories, "Unsubscribe");
        click(warning(categories).getView().findViewById(R.id.wd_btnOk));
        // The confirmation arrives later, so the test waits for it before asking whether the page
        // is finishing.
        waitFor("the confirmation", () -> ShadowToast.showedToast("You have been unsubscribed from Online Stock Training."));
        assertTrue(categories.isFinishing());
    }

    /** When the server finds nothing to cancel, its message shows and the page stays. */
    @Test
    public void refusedUnsubscriptionKeepsThePage() {
        MainActivity main = signIn(openMain());
        payByCarrier("Portfolio");
        openDrawerItem(main, R.id.nav_info);
        waitForText(main, "Unsubscribe");
        clickText(main, "Unsubscribe");
        DialogFragment dialog = warning(main);
        assertEquals("Are you sure you want to unsubscribe Portfolio ?",
                ((TextView) dialog.getView().findViewById(R.id.txtMessage)).getText().toString());
        // The server's record is cleared after the dialog is up but before OK, so the page still
        // offers Unsubscribe while the server has nothing to cancel.
        server.subscriptions.get(1001).clear();
        click(dialog.getView().findViewById(R.id.wd_btnOk));
        waitFor("the refusal", () -> "You have no active Portfolio subscription to unsubscribe.".equals(ShadowToast.getTextOfLatestToast()));
        // An unchanged title and a visible Unsubscribe show that the refusal kept the user on the
        // same page.
        assertEquals("Services Info", main.getSupportActionBar().getTitle());
        assertNotNull(findText(main.getWindow().getDecorView(), "Unsubscribe"));
    }
}
