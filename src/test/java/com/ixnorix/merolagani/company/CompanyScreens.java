package com.ixnorix.merolagani.company;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixnorix.merolagani.AppHarness;
import com.ixnorix.merolagani.acl.mvvm.view.activities.company_details.CompanyDetails;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Company-details steps shared by this package's tests: the toolbar search that opens a company,
 * the tabs, and the text a page shows.
 */
abstract class CompanyScreens extends AppHarness {

    /** Types the suggestion into the screen's toolbar search and taps it, as a user picks a company. */
    static void pickSuggestion(Activity host, String suggestion) {
        SearchView search = find(host.getWindow().getDecorView(), SearchView.class);
        if (search == null) {
            fail("no toolbar search on " + host.getClass().getSimpleName());
        }
        search.setIconified(false);
        waitFor("the suggestion " + suggestion, () -> {
            search.setQuery(suggestion, false);
            return search.getSuggestionsAdapter() != null && search.getSuggestionsAdapter().getCount() == 1;
        });
        AutoCompleteTextView plate = search.findViewById(androidx.appcompat.R.id.search_src_text);
        plate.getOnItemClickListener().onItemClick(null, plate, 0, 0);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Opens a company from the host's toolbar search and waits for its figures. */
    static CompanyDetails openCompany(Activity host, String suggestion) {
        pickSuggestion(host, suggestion);
        return shown((CompanyDetails) follow(host));
    }

    /** Waits until the company's figures and tabs are filled. */
    static CompanyDetails shown(CompanyDetails company) {
        waitFor("the company figures", () -> company.binding.viewPager.getAdapter() != null);
        return company;
    }

    /** Taps the tab with the title and returns its page once the page shows. */
    static View openTab(CompanyDetails company, String title) {
        TabLayout tabs = company.binding.tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                click(tabs.getTabAt(i).view);
                ViewPager pager = company.binding.viewPager;
                assertEquals(i, pager.getCurrentItem());
                int position = i;
                View[] page = new View[1];
                waitFor("the " + title + " page", () -> (page[0] = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView()) != null);
                return page[0];
            }
        }
        fail("no tab " + title);
        return null;
    }

    /** Taps the view under the page showing the text, or the nearest clickable view around it. */
    static void tapText(View page, String text) {
        View view = findText(page, text);
        if (view == null) {
            fail("no view shows \"" + text + "\"");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Waits for the activity to start another one and returns that intent, without starting it. */
    static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("an activity started by " + from.getClass().getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until the page shows the text. */
    static void waitForText(View page, String text) {
        waitFor("\"" + text + "\"", () -> findText(page, text) != null);
    }

    /** The shown texts under the view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }
}
