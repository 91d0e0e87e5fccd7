/*
 * Opens the live market screen from the drawer, follows its chart's full-screen link and checks
 * that the full-screen chart switches between a no-internet view and its web view as the
 * connection drops and returns. Connectivity is changed through Robolectric's shadow
 * ConnectivityManager. Each change is announced with a connectivity broadcast so the screen's
 * receiver reacts.
 */
package com.ixnorix.merolagani.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixnorix.merolagani.AppHarness;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.full_screen_chart.FullscreenChartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.live.trading.TabLiveTradingFragment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The full-screen chart follows connectivity changes. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest extends AppHarness {

    @Test
    public void fullScreenChartFollowsConnectivity() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_market);
        FragmentActivity market = (FragmentActivity) follow(main);
        TabLiveTradingFragment[] tab = new TabLiveTradingFragment[1];
        // The tab may sit in a child fragment manager and appears asynchronously, so the whole
        // fragment tree is searched until it turns up; the array lets the lambda keep the result.
        waitFor("the live trading tab", () -> (tab[0] = find(market.getSupportFragmentManager().getFragments())) != null);
        // the chart page's full-screen link
        String url = "http://127.0.0.1:" + server.port() + "/files/chart.html?fullscreen=1";
        WebView chart = tab[0].binding.webView;
        // Calling the web view client directly acts as a tap on the full-screen link, and the
        // client is expected to start the full-screen activity.
        shadowOf(chart).getWebViewClient().shouldOverrideUrlLoading(chart, url);
        FullscreenChartActivity full = (FullscreenChartActivity) follow(market);

        ConnectivityManager cm = (ConnectivityManager) MyApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so the screen should show its no-internet
        // view and hide the chart.
        shadowOf(cm).setActiveNetworkInfo(null);
        broadcast();
        assertEquals(View.VISIBLE, full.noInternet.getVisibility());
        assertEquals(View.GONE, full.lollipopFixedWebView.getVisibility());

        // A connected Wi-Fi network should bring the chart back and hide the no-internet view.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        broadcast();
        assertEquals(View.GONE, full.noInternet.getVisibility());
        assertEquals(View.VISIBLE, full.lollipopFixedWebView.getVisibility());
    }

    private static void broadcast() {
        // Changing the shadow's network notifies no one by itself. The broadcast is sent, and the
        // main looper is idled so receivers run before the assertions.
        MyApplication.context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }

    private static TabLiveTradingFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            // A tab without a view is skipped because the test needs its web view binding.
            // Otherwise the search goes depth-first into each fragment's children and returns the
            // first match, or null.
            if (fragment instanceof TabLiveTradingFragment && fragment.getView() != null) {
                return (TabLiveTradingFragment) fragment;
            }
            TabLiveTradingFragment child = find(fragment.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
