/*
 * Renders one newsletter in a WebView. onCreateView inflates the layout and binds the web view;
 * onActivityCreated configures it and loads the string in url as HTML markup. Both binding and url
 * must be set before onActivityCreated runs. binding is set by onCreateView, which the fragment
 * lifecycle calls first.
 */
package app.newsletter.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.WebViewLayoutBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

public final class NewsLetterDetailFragment extends MyBaseFragment {

    public WebViewLayoutBinding binding;
    /**
     * Passed as the data argument of loadDataWithBaseURL, so its text is rendered as HTML content
     * rather than fetched as an address.
     */
    public String url;
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WebViewLayoutBinding currentBinding = this.binding;
        currentBinding.webView.setVisibility(View.VISIBLE);
        currentBinding = this.binding;
        currentBinding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        currentBinding = this.binding;
        currentBinding.webView.setWebChromeClient(new WebChromeClient());
        currentBinding = this.binding;
        // A plain WebViewClient keeps clicked links loading inside this WebView instead of handing
        // them to an external browser.
        currentBinding.webView.setWebViewClient(new WebViewClient());
        currentBinding = this.binding;
        WebSettings settings = currentBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        // A wide viewport combined with overview mode lays the page out at its declared width,
        // then zooms out so the whole width fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        currentBinding = this.binding;

        WebView webView = currentBinding.webView;
        String html = this.url;
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_news_letter_details, container, false);
        LollipopFixedWebView webView = (LollipopFixedWebView) view.findViewById(R.id.webView_news_letter);
        // Only the web view is required. If the layout lacks it, the exception names its resource
        // ID.
        if (webView != null) {
            LinearLayout rootLayout = (LinearLayout) view;
            WebViewLayoutBinding newBinding = new WebViewLayoutBinding(rootLayout, webView);
            this.binding = newBinding;
            return rootLayout;
        } else {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webView_news_letter));
            throw new NullPointerException(message);
        }
    }
}
