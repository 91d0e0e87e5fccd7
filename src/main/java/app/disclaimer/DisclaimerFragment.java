/*
 * Shows the site's disclaimer page with its header, navigation and footer removed. onViewCreated
 * starts an asynchronous task in the fragment's lifecycle scope. In that task, DisclaimerLoader
 * fetches and trims the page into a shared ObjectRef. DisclaimerLoadedHandler then puts that
 * document into the web view, or the plain URL if nothing was fetched. onActivityCreated installs
 * a client that passes the web view and its progress bar to showContent after a page finishes
 * loading.
 */
package app.disclaimer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;

import app.network.ExtensionUtilsKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.LoadingBinding;
import app.ui.binding.WebIncludeBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.jsoup.nodes.Document;

public final class DisclaimerFragment extends MyBaseFragment {
    /**
     * Holds the root, the included loading view and the web view; it is null until onCreateView,
     * and any use before that throws.
     */
    public WebIncludeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_disclaimer, container, false);
        int i = R.id.include_loading;
        // The loading include is looked up before the web view; if either is absent, a
        // NullPointerException naming that id is thrown instead of returning a view.
        View findViewById = inflate.findViewById(i);
        if (findViewById != null) {
            LoadingBinding bind = LoadingBinding.bind(findViewById);
            int webViewId = R.id.webView;
            LollipopFixedWebView lollipopFixedWebView = (LollipopFixedWebView) inflate.findViewById(webViewId);
            if (lollipopFixedWebView != null) {
                // The layout's root must be a LinearLayout for this cast to succeed.
                LinearLayout linearLayout = (LinearLayout) inflate;
                WebIncludeBinding webIncludeBinding = new WebIncludeBinding(linearLayout, bind, lollipopFixedWebView);
                Intrinsics.checkNotNullExpressionValue(webIncludeBinding, "inflate(inflater, container, false)");
                this.binding = webIncludeBinding;
                return linearLayout;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(webViewId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getActionBar().setTitle("Privacy/Disclaimers");
        getActionBar().setSubtitle(null);
        // The loader and the handler share this holder, which starts empty; the handler sees a
        // document only if the loader stored one before the handler runs.
        ObjectRef<Document> documentRef = new ObjectRef<>();
        // The address is the api.baseUrl system property, or the default when it is unset, plus
        // Disclaimer.aspx; the same string is fetched and later used as the web view's base URL.
        String url = System.getProperty("api.baseUrl", "https://stocksite.example/") + "Disclaimer.aspx";
        // The three functions are the no-op, the loader that fills documentRef, and the handler
        // that reads it.
        ExtensionUtilsKt.executeAsyncTask(LifecycleOwnerKt.getLifecycleScope(this), NoOpFunction.INSTANCE, new DisclaimerLoader(documentRef, url), new DisclaimerLoadedHandler(documentRef, this, url));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        WebIncludeBinding webIncludeBinding = this.binding;
        if (webIncludeBinding != null) {
            // The client is installed after onViewCreated has started the fetch; its callback
            // fires for whichever page ends up loading, the fetched HTML or the fallback URL.
            webIncludeBinding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    DisclaimerFragment disclaimerFragment = DisclaimerFragment.this;
                    WebIncludeBinding webIncludeBinding2 = disclaimerFragment.binding;
                    if (webIncludeBinding2 != null) {
                        LollipopFixedWebView webView = webIncludeBinding2.webView;
                        Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
                        WebIncludeBinding webIncludeBinding3 = DisclaimerFragment.this.binding;
                        if (webIncludeBinding3 != null) {
                            ProgressBar progressBar = webIncludeBinding3.includedHeader.loading;
                            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.includeLoading.loading");
                            disclaimerFragment.showContent(webView, progressBar);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
