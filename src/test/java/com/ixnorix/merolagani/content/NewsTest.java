/*
 * Walks the news section from the main screen: the featured list, the paged latest list, the
 * most-read list, and an article with its related links. It then checks the language switch and
 * the network error message. Rows are counted through the list adapter and texts are read from the
 * whole window; the configured tall screen gives the lists room to lay out their rows.
 */
package com.ixnorix.merolagani.content;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;

import app.news.latest.ui.LatestNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A21 news browsing (featured, latest with paging, most read, language) and A22 the article. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class NewsTest extends ContentHarness {

    private static int rows(Activity activity) {
        // Counts the adapter's items rather than the visible rows, so rows loaded beyond the
        // screen still count.
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void browseTabsAndReadAnArticle() {
        MainActivity main = openMain();
        clickText(main, "News");
        waitForText(main, "Insurance stocks steady ahead of AGMs");
        assertTrue(screenText(main).contains("NEPSE gains 0.8% as banks lead the rally"));
        assertNull("a Latest-only headline is not featured", findText(main.getWindow().getDecorView(), "Kali Hydro promoter share auction begins"));

        // Latest: five a page; the second page follows as the list's end shows, once, and then it stops.
        click(main.findViewById(R.id.btnlatest));
        waitForText(main, "Himal Bank first quarter profit rises 14%");
        // Seven items means the first page of five plus a second page of two.
        assertEquals(7, rows(main));
        LatestNewsFragment latestNews = FragmentManager.findFragment(main.findViewById(R.id.recyclerView));
        // The fragment's page field reaching 3 shows that the third request was made and returned
        // nothing.
        waitFor("the empty third page", () -> latestNews.page == 3);
        String latest = screenText(main);
        // Equal first and last positions mean the second page's headline was added only once.
        assertEquals(latest.indexOf("Kali Hydro promoter share auction begins"), latest.lastIndexOf("Kali Hydro promoter share auction begins"));

        // Most read: ordered by views.
        click(main.findViewById(R.id.btnread));
        waitForText(main, "Phewa Hydropower IPO oversubscribed six times");
        String mostRead = screenText(main);
        // The more-viewed headline must come first in the screen text.
        assertTrue(mostRead.indexOf("Phewa Hydropower IPO oversubscribed six times") < mostRead.indexOf("NEPSE gains 0.8% as banks lead the rally"));

        clickText(main, "Phewa Hydropower IPO oversubscribed six times");
        Activity article = follow(main);
        waitForText(article, "Popular News");
        assertTrue(screenText(article).contains("Capital Weekly"));
        // The article body is loaded into a web view, so its text is read from the last data load,
        // not from the screen.
        assertTrue(webView(article, R.id.textDesc).getLastLoadDataWithBaseURL().data.contains("applications for six times the shares on offer"));

        // A related article opens in place.
        clickText(article, "NEPSE gains 0.8% as banks lead the rally");
        waitForText(article, "Related News");
        assertTrue(webView(article, R.id.textDesc).getLastLoadDataWithBaseURL().data.contains("led by commercial banks"));
    }

    @Test
    public void newsFollowTheContentLanguage() {
        MainActivity main = openMain();
        View language = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_nepali).getActionView();
        ((SwitchCompat) language).setChecked(false);
        clickText(main, "News");
        waitForText(main, "नेप्से परिसूचक ०.८ प्रतिशतले बढ्यो");
        assertNull(findText(main.getWindow().getDecorView(), "NEPSE gains 0.8% as banks lead the rally"));
    }

    @Test
    public void unreachableServerShowsTheNetworkMessage() {
        MainActivity main = openMain();
        // Set after the main screen opens, so the news request goes to this address, where nothing
        // is expected to answer.
        System.setProperty("api.baseUrl", "http://127.0.0.1:1/");
        clickText(main, "News");
        waitForToast("Please check your internet connection and try later");
    }
}
