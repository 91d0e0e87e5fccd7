/*
 * Robolectric tests of the live market page and its tabs: trading rows and index strip, the chart
 * and its full-screen link, paged share prices, and the market summary. They also cover the movers
 * lists and a server that answers 503. Each test opens the app through the harness, fetches
 * expected values from the same backend endpoints, and waits until the screens match them. Two
 * helpers find the current share-price tab inside nested fragment managers and read a TextView's
 * text.
 */
package com.ixnorix.merolagani.market;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.full_screen_chart.FullscreenChartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.shareprice.ui.SharePriceFragment;
import app.shareprice.ui.SharePriceViewModel;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live market page (drawer "Market") and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class LiveMarketTest extends MarketHarness {

    /** Today's trading rows and the index strip; the index menu switches index; a symbol opens its company. */
    @Test
    public void liveTradingShowsPricesAndIndexSummary() {
        Activity live = openLiveMarket(openMain());
        JsonArray trading = apiList("api/Market/LiveTrading");
        JsonArray indices = apiList("api/IndexWebService/BindIdnicesSubIndices");
        RecyclerView list = view(live, R.id.listView);
        // The row count must equal the whole LiveTrading list, so every row is shown without
        // paging.
        waitFor("the live trading rows", () -> rows(list) == trading.size());
        waitForText(live, "As of " + trading.get(0).getAsJsonObject().get("Date").getAsString());
        // The strip title is the first index's name plus " Index"; choosing the second index from
        // the options menu must change it.
        waitForText(live, indices.get(0).getAsJsonObject().get("Name").getAsString() + " Index");
        assertNotNull(findText(list.getRootView(), "ADVANCES"));

        String other = indices.get(1).getAsJsonObject().get("Name").getAsString();
        clickMenu(live, other);
        waitForText(live, other + " Index");

        String symbol = trading.get(1).getAsJsonObject().get("Symbol").getAsString();
        // The second row's symbol is tapped, and it must reach CompanyDetails in the passValue
        // extra.
        clickText(live, symbol);
        Intent company = shadowOf(live).getNextStartedActivity();
        assertEquals(CompanyDetails.class.getName(), company.getComponent().getClassName());
        assertEquals(symbol, company.getStringExtra("passValue"));
    }

    /** The index chart comes from this machine; its full-screen link opens the full-screen chart. */
    @Test
    public void indexChartOpensFullScreen() {
        Activity live = openLiveMarket(openMain());
        WebView chart = view(live, R.id.webView);
        // The chart URL may not be set at once, so the test waits for any URL before inspecting
        // it.
        waitFor("the chart page", () -> shadowOf(chart).getLastLoadedUrl() != null);
        String page = shadowOf(chart).getLastLoadedUrl();
        // The URL is passed as the message so that a failure shows what was loaded.
        assertTrue(page, page.startsWith("http://127.0.0.1:" + server.port() + "/stockchart.aspx?symbol="));

        String fullScreen = page + "&fullscreen=1";
        // The client is called directly with the page URL plus a fullscreen flag; true means the
        // app handled the link, here by starting the activity checked next.
        assertTrue(shadowOf(chart).getWebViewClient().shouldOverrideUrlLoading(chart, fullScreen));
        Activity screen = follow(live);
        assertTrue(screen instanceof FullscreenChartActivity);
        // The full-screen WebView must load exactly the URL that was intercepted.
        assertEquals(fullScreen, shadowOf((WebView) view(screen, R.id.fullscreen_content)).getLastLoadedUrl());
    }

    /** Today's prices load page by page, one request per page, to the end; a symbol opens its company. */
    @Test
    public void sharePricesPageToTheEndAndOpenCompany() {
        Activity live = openLiveMarket(openMain());
        int total = apiList("api/Market/LiveTrading").size();
        int pagesWithRows = 0;
        // Pages are counted until one comes back without dataCollection; for example, rows on
        // pages 1 to 3 and none on page 4 give pagesWithRows 3.
        while (api("api/Market/TodaysSharprice?pageNumber=" + (pagesWithRows + 1)).has("dataCollection")) {
            pagesWithRows++;
        }
        // With a single page, the paging loop below would never ask for a second one.
        assertTrue("the prices must fill more than one page", pagesWithRows > 1);

        clickText(live, "Prices");
        waitFor("the first page", () -> prices(live) != null && !prices(live).items.isEmpty());
        SharePriceFragment prices = prices(live);
        RecyclerView list = prices.getBinding().itemList;
        // A scroll to the end asks for the next page once the current one has come (a page that
        // fits the screen asks by itself, maybe before the first page is counted here).
        int pageSize = apiList("api/Market/TodaysSharprice?pageNumber=1").size();
        while (!prices.noData) {
            // For example, with 20 rows per page and page 3 asked, more than 40 items means page 3
            // has arrived and a scroll must ask for page 4.
            if (prices.items.size() > (prices.page - 1) * pageSize) {
                int asked = prices.page;
                waitFor("a scroll to the end", () -> {
                    // Scrolls only while page is still the asked one; the wait ends when the
                    // fragment has moved on to the next page.
                    if (prices.page == asked) list.scrollBy(0, 10000);
                    return prices.page > asked;
                });
            }
            // Either the empty page set noData or the asked page's rows arrived; the outer loop
            // then decides whether to scroll again.
            waitFor("the page asked for", () -> prices.noData || prices.items.size() > (prices.page - 1) * pageSize);
        }
        // The latest toast must be the loading message.
        assertEquals("Loading....", ShadowToast.getTextOfLatestToast());
        assertEquals(total, rows(list));
        // The pages with rows, then the one without: each asked once.
        assertEquals(pagesWithRows + 1, prices.page);
        // However many pages came, one scroll listener and one observer remain.
        assertEquals(1, sizeOf(list, RecyclerView.class, "mScrollListeners"));
        // As with other fragments, the view model is read through the Kotlin delegate's backing
        // field.
        SharePriceViewModel model = (SharePriceViewModel) prices.viewModel$delegate.getValue();
        assertEquals(1, sizeOf(model.prices, LiveData.class, "mObservers"));

        // The last item, from the final page with rows, must also open its company.
        String symbol = prices.items.get(total - 1).getSymbol();
        clickText(live, symbol);
        Intent company = shadowOf(live).getNextStartedActivity();
        assertEquals(CompanyDetails.class.getName(), company.getComponent().getClassName());
        assertEquals(symbol, company.getStringExtra("passValue"));
    }

    /** The dashboard's "Today's price" tile shows the prices under their own title. */
    @Test
    public void todaysPriceTileShowsPrices() {
        MainActivity main = openMain();
        clickText(main, "Today's price");
        int firstPage = apiList("api/Market/TodaysSharprice?pageNumber=1").size();
        // At least the first page's rows are required, since later pages may load without a
        // scroll.
        waitFor("the prices", () -> main.findViewById(R.id.recyclerView) != null && rows(view(main, R.id.recyclerView)) >= firstPage);
        waitForText(main, main.getString(R.string.today_price));
    }

    /** Each market figure stands under its own label, with the indices below (reached by the Market tile). */
    @Test
    public void marketSummaryShowsEachFigureUnderItsLabel() {
        MainActivity main = openMain();
        clickText(main, "Market");
        // The Market tile starts the live market as its own activity, which follow returns.
        Activity live = follow(main);
        JsonObject summary = apiList("api/IndexWebService/GetSummary").get(0).getAsJsonObject();
        int indices = apiList("api/IndexWebService/BindIdnicesSubIndices").size();
        clickText(live, "Summary");
        // The wait keys on the turnover text. Once it matches, each remaining figure is checked
        // against its own view, so swapped labels fail.
        waitFor("the summary", () -> summary.get("TotalTurnover").getAsString().equals(text(live, R.id.turnover)));
        assertEquals(summary.get("Tradeshares").getAsString(), text(live, R.id.tradedShares));
        assertEquals(summary.get("TotalTransactions").getAsString(), text(live, R.id.transactions));
        assertEquals(summary.get("TotalScriptsTraded").getAsString(), text(live, R.id.scriptsTraded));
        assertEquals(summary.get("TotalMarketCapitalization").getAsString(), text(live, R.id.totalMarket));
        assertEquals(summary.get("FloatedMarketCapitalization").getAsString(), text(live, R.id.floatedMarket));
        waitFor("the indices", () -> rows(view(live, R.id.tms_RecyclerView)) == indices);
    }

    /** A summary that the server refuses says so, and a pull to refresh then stops its indicator. */
    @Test
    public void refusedSummaryIsShownAndARefreshStops() throws Exception {
        MainActivity main = openMain();
        clickText(main, "Market");
        Activity live = follow(main);
        // The refusing server takes the same port, so the app's configured base URL now reaches it
        // unchanged.
        int port = server.port();
        server.stop();
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        refusing.createContext("/", exchange -> {
            // Every path gets status 503 with length -1, meaning no response body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        refusing.start();
        try {
            // Counting from the current total keeps earlier toasts out of the check.
            int toasts = ShadowToast.shownToastCount();
            clickText(live, "Summary");
            // One message for the summary and one for the indices.
            waitFor("the server's refusals", () -> ShadowToast.shownToastCount() == toasts + 2);
            // The later of the two toasts must carry the app's maintenance message.
            assertEquals("The server is under maintenance", ShadowToast.getTextOfLatestToast());
            SwipeRefreshLayout layout = pullToRefresh(view(live, R.id.turnover));
            waitFor("the refresh to stop", () -> !layout.isRefreshing());
        } finally {
            // Stopped in finally so the port is released even when an assertion fails; the
            // original server is not restarted here.
            refusing.stop(0);
        }
    }

    /** The top gainers, losers and turnovers show the first ten of their lists, however short. */
    @Test
    public void moversShowTheTopOfEachList() {
        Activity live = openLiveMarket(openMain());
        JsonArray gainers = apiList("api/IndexWebService/GetAllGainersLosersDetails?GainerOrLoser=gainers");
        int losers = apiList("api/IndexWebService/GetAllGainersLosersDetails?GainerOrLoser=losers").size();
        int turnovers = apiList("api/IndexWebService/GetTurnovers?turnoverType=By%20Symbol").size();
        int sectors = apiList("api/IndexWebService/GetTurnovers?turnoverType=By%20Sector").size();
        // Empty lists would make the min(10, …) checks below pass trivially; the sector list is
        // not required to be non-empty.
        assertTrue(gainers.size() > 0 && losers > 0 && turnovers > 0);

        clickText(live, "Gainers");
        RecyclerView gainerList = view(live, R.id.gainerRecyclerView);
        // Three lists are capped at ten rows, so 14 gainers show 10 and 6 show 6; the sector list
        // is uncapped and must show every row.
        waitFor("the four lists", () -> rows(gainerList) == Math.min(10, gainers.size())
                && rows(view(live, R.id.loserRecyclerView)) == Math.min(10, losers)
                && rows(view(live, R.id.topTurnOverRecyclerView)) == Math.min(10, turnovers)
                && rows(view(live, R.id.topSectorRecyclerView)) == sectors);
        // Row counts can match before rows are bound, so this waits until the top gainer's symbol
        // is drawn.
        waitFor("the rows drawn", () -> findText(gainerList,
                gainers.get(0).getAsJsonObject().get("Symbol").getAsString()) != null);
    }

    /** "View more" opens the whole gainers list and the whole top-turnover list, once each after a refresh. */
    @Test
    public void viewMoreOpensTheFullMoversLists() {
        Activity live = openLiveMarket(openMain());
        JsonArray gainerRows = apiList("api/IndexWebService/GetAllGainersLosersDetails?GainerOrLoser=gainers");
        int gainers = gainerRows.size();
        String topGainer = gainerRows.get(0).getAsJsonObject().get("Symbol").getAsString();
        String topLoser = apiList("api/IndexWebService/GetAllGainersLosersDetails?GainerOrLoser=losers")
                .get(0).getAsJsonObject().get("Symbol").getAsString();
        int turnovers = apiList("api/IndexWebService/GetTurnovers?turnoverType=By%20Symbol").size();
        clickText(live, "Gainers");
        waitFor("the top lists", () -> rows(view(live, R.id.gainerRecyclerView)) > 0
                && rows(view(live, R.id.topTurnOverRecyclerView)) > 0);
        // A pull to refresh loads the lists again.
        pullToRefresh(view(live, R.id.gainerRecyclerView));

        click(view(live, R.id.btnGainerView));
        Activity allGainers = follow(live);
        waitFor("the full gainers list", () -> rows(firstList(allGainers)) == gainers
                && findText(firstList(allGainers), topGainer) != null);
        // The full gainers screen must not include the top loser.
        assertNull(findText(firstList(allGainers), topLoser));
        View row = findText(firstList(allGainers), topGainer);
        // Climbs from the symbol's TextView to the RecyclerView's direct child, so the ltp lookup
        // stays inside that row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertEquals(gainerRows.get(0).getAsJsonObject().get("Ltp").getAsString(),
                ((TextView) row.findViewById(R.id.ltp)).getText().toString());
        assertNotNull(findText(allGainers.getWindow().getDecorView(), "Gainers"));

        // follow(live) then returns the activity this second tap started from the live page.
        click(view(live, R.id.btnTurnoverView));
        Activity allTurnovers = follow(live);
        waitFor("the full turnover list", () -> rows(firstList(allTurnovers)) == turnovers);
    }

    /**
     * The live activity holds the market fragment in first_switch_fragment, and its child manager
     * holds the current tab in fragment_switch. Null is returned while another tab is showing,
     * which is why the first wait checks for null.
     */
    private static SharePriceFragment prices(Activity live) {
        androidx.fragment.app.Fragment market = ((FragmentActivity) live).getSupportFragmentManager()
                .findFragmentById(R.id.first_switch_fragment);
        androidx.fragment.app.Fragment tab = market.getChildFragmentManager().findFragmentById(R.id.fragment_switch);
        return tab instanceof SharePriceFragment ? (SharePriceFragment) tab : null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }
}
