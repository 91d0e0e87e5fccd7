/*
 * Robolectric tests of the sponsored ad banners. Each test compares what a banner shows and opens
 * with the first ad the backend's GetMobileAds endpoint returns for the same slot, then reads the
 * server's hit counter for that ad's id. The ads-off test builds an edited copy of the stub data
 * file and starts a replacement backend from it. It then replaces both the harness's server field
 * and the api.baseUrl system property before any activity is opened.
 */
package com.ixnorix.merolagani.market;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The sponsored banner of the live market page (slot M2). */
@RunWith(RobolectricTestRunner.class)
public class AdBannerTest extends MarketHarness {

    @Test
    public void bannerShownWhenAdsAreOnTapOpensLinkAndCountsHit() {
        Activity live = openLiveMarket(openMain());
        // The expected ad is the first entry of the slot's details array, so the banner must be
        // showing that entry.
        JsonObject ad = api("api/Master/GetMobileAds?slotCode=m2").getAsJsonObject("dataCollection")
                .getAsJsonArray("details").get(0).getAsJsonObject();
        ImageView banner = view(live, R.id.imgeAds);
        // Waiting for a click listener, not just visibility, means the tap below lands on a banner
        // that has one attached.
        waitFor("the banner's tap action", banner::hasOnClickListeners);
        assertEquals(View.VISIBLE, banner.getVisibility());

        click(banner);
        Intent open = shadowOf(live).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The tap must start an ACTION_VIEW intent whose data is exactly the ad's link.
        assertEquals(ad.get("link").getAsString(), open.getDataString());
        String id = ad.get("adsID").getAsString();
        // The count must reach exactly 1, so a single tap that records the hit twice never
        // satisfies the wait.
        waitFor("the hit counted", () -> server.adHits(id) == 1);
    }

    @Test
    public void newsBannerShowsSlotM1() {
        MainActivity main = openMain();
        openDrawerItem(main, R.id.nav_news);
        JsonObject ad = api("api/Master/GetMobileAds?slotCode=m1").getAsJsonObject("dataCollection")
                .getAsJsonArray("details").get(0).getAsJsonObject();
        ImageView banner = view(main, R.id.iconImage);
        waitFor("the news banner's tap action", banner::hasOnClickListeners);
        click(banner);
        assertEquals(ad.get("link").getAsString(), shadowOf(main).getNextStartedActivity().getDataString());
        waitFor("the hit counted", () -> server.adHits(ad.get("adsID").getAsString()) == 1);
    }

    @Test
    public void bannerHiddenWhenAdsAreOff() throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/data.json"), StandardCharsets.UTF_8))
                .getAsJsonObject();
        // Only the app.adsOn flag changes; every other endpoint answers from the same data as in
        // the other tests.
        data.getAsJsonObject("app").addProperty("adsOn", false);
        Path file = Files.createTempFile("data-ads-off", ".json");
        file.toFile().deleteOnExit();
        Files.writeString(file, data.toString(), StandardCharsets.UTF_8);
        server.stop();
        // The base URL is rebuilt from the new server's port, since the replacement need not
        // listen where the old one did.
        server = BackendServer.start(file, 0);
        // This is set before openMain below, so the app's first requests already reach the ads-off
        // server.
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + server.port() + "/");

        MainActivity main = openMain();
        Activity live = openLiveMarket(main);
        ImageView banner = view(live, R.id.imgeAds);
        waitFor("the banner hidden", () -> banner.getVisibility() == View.GONE);
        // Besides being hidden, the banner must carry no tap action.
        assertFalse(banner.hasOnClickListeners());
        openDrawerItem(main, R.id.nav_news);
        // The news screen's banner is checked on the same main activity after the live market was
        // opened from it.
        waitFor("the news banner hidden", () -> view(main, R.id.iconImage).getVisibility() == View.GONE);
    }
}
