/*
 * Plays a podcast page in a WebView. onCreateView inflates the play layout and wraps its
 * LollipopFixedWebView in a binding, throwing if that view is absent. onActivityCreated sets the
 * action bar title, enables JavaScript and DOM storage, installs PlayWebViewClient and finally
 * loads urlString. Both title and urlString must be assigned before onActivityCreated, otherwise
 * it throws. A missing title throws before the WebView is configured; a missing urlString throws
 * only after the settings and client are applied.
 */
package app.podcast.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.WebConstraintBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

import kotlin.jvm.internal.Intrinsics;

public final class PodcastPlayFragment extends MyBaseFragment {
    public WebConstraintBinding binding;
    /**
     * Action bar title; checked first in onActivityCreated.
     */
    public String title;
    /**
     * Page loaded into the WebView; must be set before onActivityCreated.
     */
    public String urlString;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.activity_play, container, false);
        LollipopFixedWebView lollipopFixedWebView = (LollipopFixedWebView) view.findViewById(R.id.webViewURL);
        if (lollipopFixedWebView != null) {
            WebConstraintBinding webConstraintBinding = new WebConstraintBinding((ConstraintLayout) view, lollipopFixedWebView);
            Intrinsics.checkNotNullExpressionValue(webConstraintBinding, "inflate(inflater, container, false)");
            this.binding = webConstraintBinding;
            return view;
        }
        // Reached only when the layout lacks the WebView; the message names the ID via
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webViewURL)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBar actionBar = getActionBar();
        String title = this.title;
        if (title != null) {
            actionBar.setTitle(title);
            getActionBar().setSubtitle("");
            WebConstraintBinding webConstraintBinding = this.binding;
            if (webConstraintBinding != null) {
                WebSettings settings = webConstraintBinding.webView.getSettings();
                Intrinsics.checkNotNullExpressionValue(settings, "binding.webViewURL.settings");
                // JavaScript and DOM storage are off by default in WebView; enabling them lets the
                // loaded page run scripts and use localStorage.
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                WebConstraintBinding webConstraintBinding2 = this.binding;
                if (webConstraintBinding2 != null) {
                    // With a client set, links followed by the page load in this WebView instead
                    // of being handed to another app.
                    webConstraintBinding2.webView.setWebViewClient(new PlayWebViewClient());
                    WebConstraintBinding webConstraintBinding3 = this.binding;
                    if (webConstraintBinding3 != null) {
                        WebView webView = webConstraintBinding3.webView;
                        String url = this.urlString;
                        if (url != null) {
                            // Loading comes last, so the page starts with the settings and client
                            // above already applied.
                            webView.loadUrl(url);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("urlString");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
    }
}
