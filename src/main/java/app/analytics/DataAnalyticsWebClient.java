package app.analytics;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import h.r.b.Intrinsics;

public final class DataAnalyticsWebClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String request) {
        Intrinsics.e(view, "view");
        Intrinsics.e(request, "request");
        view.loadUrl(request);
        return true;
    }
}
