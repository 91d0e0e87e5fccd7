/*
 * Default WebViewClient with no overrides; setting it keeps page navigation inside the WebView.
 */
package app.podcast.category;

import android.webkit.WebViewClient;

public final class PlayWebViewClient extends WebViewClient {
    public PlayWebViewClient() {
    }
}
