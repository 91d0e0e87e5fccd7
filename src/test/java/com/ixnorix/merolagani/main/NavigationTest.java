/*
 * Robolectric tests of the drawer's destinations and of the subscription gate in front of paid
 * sections. Free items must show their fragment in the content area. Market starts the live-market
 * host activity, and the rate item opens the store page. PAID drives the gate checks: signed out,
 * a paid item starts the packages screen; signed in without a live subscription, it also shows a
 * toast and keeps the dashboard; with one, it opens its page in place. Other tests stop the server
 * before the gate check, and start MainActivity with a "fragment" extra naming the page to open.
 */
package com.ixnorix.merolagani.main;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.service_training.DataCollection;
import com.ixnorix.merolagani.acl.mvvm.view.activities.FirstAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.SecondAnyViewActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity;

import app.analytics.DataAnalyticsFragment;
import app.announcement.ui.AnnouncementFragment;
import app.companysearch.DashboardFragment;
import app.disclaimer.DisclaimerFragment;
import app.feedback.FeedbackFragment;
import app.home.tabs.ServicesAndTrainingFragment;
import app.ipo.IpoFragment;
import app.market.live.LiveMarketFragment;
import app.news.feature.ui.NewsFragment;
import app.newshare.NewShareFragment;
import app.newsletter.NewsLetterFragment;
import app.notification.fragment.NotificationFragment;
import app.obrotix.ObroTixFragment;
import app.onlinetraining.OnlineStockTrainingFragment;
import app.podcast.ui.PodcastFragment;
import app.portfolio.dialog.LoadingDialogManager;
import app.portfolio.share.history.ShareHistoryFragment;
import app.profile.account.ProfileFragment;
import app.portfolio.ui.PortfolioFragment;
import app.services.ServicesInfoFragment;
import app.share.calculator.ShareCalculatorFragment;
import app.sms.alerts.SmsAlertsFragment;
import app.subscribe.PurchaseFragment;
import app.ui.megaoffers.MegaOffersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Every drawer item opens its screen; the paid ones pass the service-expiry gate first. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends MainHarness {

    /** The paid sections: drawer item, the service name the purchase flow looks up, its page title, the screen. */
    private static final Object[][] PAID = {
            {R.id.nav_portfolio, "Portfolio", "Portfolio", PortfolioFragment.class},
            {R.id.nav_smsAlert, "SMS Alerts", "SMS Alerts", SmsAlertsFragment.class},
            {R.id.nav_dataAnalytics, "Data Analytics", "Data Analytics", DataAnalyticsFragment.class},
            {R.id.nav_mypodcast, "Podcast", "Podcast", PodcastFragment.class},
            {R.id.nav_news_letter, "Merolagani Newsletter", "News Letter", NewsLetterFragment.class},
            {R.id.nav_onlineStockTraining, "Online Stock Training", "Online Stock Training", OnlineStockTrainingFragment.class}};

    @Test
    public void everyDrawerItemOpensItsScreen() {
        MainActivity main = openMain();
        // The dashboard comes last, so the loop ends back where the screen started.
        Object[][] pages = {{R.id.nav_news, NewsFragment.class}, {R.id.nav_announcement, AnnouncementFragment.class},
                {R.id.nav_obrotix, ObroTixFragment.class}, {R.id.nav_servicesAndTrainings, ServicesAndTrainingFragment.class},
                {R.id.nav_ipo, IpoFragment.class}, {R.id.nav_newShare, NewShareFragment.class}, {R.id.nav_calculator, ShareCalculatorFragment.class},
                {R.id.nav_megaOffers, MegaOffersFragment.class}, {R.id.nav_notification, NotificationFragment.class},
                {R.id.nav_privacy, DisclaimerFragment.class}, {R.id.nav_feedback, FeedbackFragment.class}, {R.id.nav_dashboard, DashboardFragment.class}};
        for (Object[] page : pages) {
            // The ids are boxed in the Object table, so they are unboxed to Integer.
            openDrawerItem(main, (Integer) page[0]);
            @SuppressWarnings("unchecked") Class<? extends Fragment> type = (Class<? extends Fragment>) page[1];
            waitForContent(main, type);
        }

        openDrawerItem(main, R.id.nav_market);
        Intent market = waitForStart();
        assertEquals(FirstAnyViewActivity.class.getName(), market.getComponent().getClassName());
        assertEquals(LiveMarketFragment.class, page(start(market), R.id.first_switch_fragment).getClass());

        // Signed out, a paid section offers the packages of its service without asking for a sign-in.
        for (Object[] paid : PAID) {
            openDrawerItem(main, (Integer) paid[0]);
            Intent packages = waitForStart();
            assertEquals(SecondAnyViewActivity.class.getName(), packages.getComponent().getClassName());
            // The packages screen is told the service name, which for the newsletter differs from
            // its page title in PAID.
            assertEquals(paid[1], new Gson().fromJson(packages.getStringExtra("title"), DataCollection.class).getPackageName());
            // Only the SMS Alerts packages screen is started in full to check its
            // PurchaseFragment.
            if (paid[1].equals("SMS Alerts")) {
                assertEquals(PurchaseFragment.class, page(start(packages), R.id.activitySecondAnyView).getClass());
            }
        }

        // These three items need a sign-in even to reach their packages.
        for (int signedInOnly : new int[]{R.id.nav_virtualTrading, R.id.nav_history, R.id.nav_info}) {
            openDrawerItem(main, signedInOnly);
            assertEquals(SigninActivity.class.getName(), waitForStart().getComponent().getClassName());
        }

        openDrawerItem(main, R.id.nav_rate);
        // Rating opens the app's store page.
        assertEquals(Uri.parse("market://details?id=com.ixnorix.merolagani"), waitForStart().getData());
    }

    @Test
    public void signedInWithoutSubscriptionPaidSectionsOfferPackages() {
        MainActivity main = signIn(openMain());
        // The portfolio was paid once and has run out; the others were never bought.
        server.subscriptions.computeIfAbsent(1001, id -> new HashMap<>()).put("Portfolio", LocalDate.now().minusDays(1));
        for (Object[] paid : PAID) {
            // Resetting makes the latest toast the one from this item.
            ShadowToast.reset();
            openDrawerItem(main, (Integer) paid[0]);
            Intent packages = waitForStart();
            assertEquals(paid[1], new Gson().fromJson(packages.getStringExtra("title"), DataCollection.class).getPackageName());
            // Portfolio gets the expiry message, followed by the date; startsWith leaves the date
            // unchecked. The other sections get the no-subscription message built from their page
            // title, such as "News Letter".
            String expected = paid[1].equals("Portfolio")
                    ? "Your Portfolio subscription expired on "
                    : "You don't have active " + paid[2] + " subscription,Please buy a service to access " + paid[2] + ".";
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith(expected));
            // The gate keeps the dashboard in the content area while the packages screen is
            // started.
            assertEquals(DashboardFragment.class, content(main).getClass());
        }
    }

    @Test
    public void signedInWithSubscriptionPaidSectionsOpen() {
        MainActivity main = signIn(openMain());
        for (Object[] paid : PAID) {
            // Every service is paid for before any drawer item is opened.
            payService((String) paid[1]);
        }
        for (Object[] paid : PAID) {
            openDrawerItem(main, (Integer) paid[0]);
            @SuppressWarnings("unchecked") Class<? extends Fragment> type = (Class<? extends Fragment>) paid[3];
            waitForContent(main, type);
            // The gate's loading dialog must be gone once the page shows.
            assertFalse(LoadingDialogManager.dialog.isAdded());
            // An open section starts no packages screen.
            assertNull(nextStarted());
        }
    }

    @Test
    public void gateWithoutServerShowsTheErrorAndStays() {
        MainActivity main = signIn(openMain());
        // With the server stopped, the subscription check fails.
        server.stop();
        ShadowToast.reset();
        openDrawerItem(main, R.id.nav_portfolio);
        waitFor("the error message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please check your internet connection and try later", ShadowToast.getTextOfLatestToast());
        // Even after a failure the loading dialog closes and the dashboard stays.
        waitFor("the loading dialog to close", () -> !LoadingDialogManager.dialog.isAdded());
        assertEquals(DashboardFragment.class, content(main).getClass());
        assertNull(nextStarted());
    }

    /** Started for a page (the profile after a purchase, a section from a push), the main screen opens it. */
    @Test
    public void mainScreenOpensThePageItIsStartedFor() {
        signIn(openMain());
        // The "Profile" extra makes the main screen open the profile page.
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment", "Profile");
        waitForContent((MainActivity) start(profile), ProfileFragment.class);

        // The "da" extra leads to Data Analytics; this user has no subscription, so the gate
        // starts its packages screen.
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment", "da"));
        Intent packages = waitForStart();
        assertEquals("Data Analytics", new Gson().fromJson(packages.getStringExtra("title"), DataCollection.class).getPackageName());
    }
}
