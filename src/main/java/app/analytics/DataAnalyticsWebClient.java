/*
 * Keeps every link the page opens inside the same web view by loading it there and returning true,
 * which tells the web view the load was handled.
 */
package app.analytics;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class DataAnalyticsWebClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        view.loadUrl(request);
        return true;
    }
}
