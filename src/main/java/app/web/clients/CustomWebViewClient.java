/*
 * Adds nothing to WebViewClient, so every callback keeps the platform default.
 */
package app.web.clients;

import android.webkit.WebViewClient;

public final class CustomWebViewClient extends WebViewClient {
}
