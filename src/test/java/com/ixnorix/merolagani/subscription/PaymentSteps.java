package com.ixnorix.merolagani.subscription;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnorix.merolagani.AppHarness;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.activities.ncell_smart_gateway_payment.NcellPaymentSmartGatewayPage;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the subscription screens shared by this area's tests. */
abstract class PaymentSteps extends AppHarness {

    /** Taps the Subscribe button of the package row that shows the period. */
    static void choosePackage(Activity packages, String period) {
        waitForText(packages, period);
        View row = (View) findText(packages.getWindow().getDecorView(), period).getParent();
        click(row.findViewById(R.id.subscribe_button));
    }

    /** The row of a list that shows the text (scrolling the list like a user), up to the one with the button. */
    static View listRow(Activity activity, int listId, String text, int buttonId) {
        RecyclerView list = activity.findViewById(listId);
        waitFor("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View found = findText(list, text);
        for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            found = findText(list, text);
        }
        assertNotNull("no row shows \"" + text + "\"", found);
        while (found.findViewById(buttonId) == null) {
            found = (View) found.getParent();
        }
        return found;
    }

    static WebView webView(NcellPaymentSmartGatewayPage page) {
        return page.getBinding().webView;
    }

    /** The page the payment WebView shows now, as the WebView would fetch it. */
    static Document shownPage(NcellPaymentSmartGatewayPage page) {
        String url = shadowOf(webView(page)).getLastLoadedUrl();
        assertNotNull("the payment page loads nothing", url);
        try {
            return Jsoup.connect(url).get();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The address a GET form of the page goes to when submitted with the given field values. */
    static String submit(Document page, Map<String, String> fields) {
        Element form = page.selectFirst("form");
        assertNotNull("no form on " + page.location(), form);
        StringBuilder url = new StringBuilder(form.absUrl("action")).append('?');
        for (Element input : form.select("input[name]")) {
            String name = input.attr("name");
            String value = fields.getOrDefault(name, input.val());
            url.append(url.charAt(url.length() - 1) == '?' ? "" : "&").append(URLEncoder.encode(name, StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        return url.toString();
    }

    /** The WebView navigating to a link or form target: the page's client may take it over, else it loads. */
    static void navigate(NcellPaymentSmartGatewayPage page, String url) {
        WebView view = webView(page);
        WebViewClient client = shadowOf(view).getWebViewClient();
        if (!client.shouldOverrideUrlLoading(view, url)) {
            view.loadUrl(url);
            client.onPageStarted(view, url, null);
            client.onPageFinished(view, url);
        }
    }
}
