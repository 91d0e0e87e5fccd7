/*
 * Adds nothing to WebChromeClient, so every callback keeps the platform default.
 */
package app.web.clients;

import android.webkit.WebChromeClient;

public final class CustomChromeClient extends WebChromeClient {
}
