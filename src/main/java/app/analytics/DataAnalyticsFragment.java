/*
 * Loads a login page for the signed-in user in a single web view. onCreateView inflates the layout
 * and stores the binding. onViewCreated subscribes the device to the "da" messaging topic.
 * onActivityCreated runs after both in the fragment lifecycle; it configures the web view and
 * loads a URL built from stored preferences. Every later step reads the binding and throws an
 * uninitialized-property exception if onCreateView has not set it.
 */
package app.analytics;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.preference.PreferenceManager;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.WebViewBinding;
import app.util.PreferenceStore;


import com.google.firebase.messaging.FirebaseMessaging;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

import kotlin.jvm.internal.Intrinsics;

public final class DataAnalyticsFragment extends MyBaseFragment {
    /**
     * Set only by onCreateView; it is null before that, and each step below that needs it throws
     * instead of continuing.
     */
    public WebViewBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActionBar().setTitle("Data Analytics");
        getActionBar().setSubtitle(null);
        WebViewBinding webViewBinding = this.binding;
        if (webViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            WebSettings webSettings = webViewBinding.webView.getSettings();
            // JavaScript and DOM storage are turned on, and the cache, including disk files, is
            // emptied, so each time the fragment opens the page is fetched fresh rather than
            // served from earlier visits.
            webSettings.setJavaScriptEnabled(true);
            WebViewBinding webViewBinding2 = this.binding;
            if (webViewBinding2 != null) {
                webViewBinding2.webView.getSettings().setDomStorageEnabled(true);
                WebViewBinding webViewBinding3 = this.binding;
                if (webViewBinding3 != null) {
                    webViewBinding3.webView.clearCache(true);
                    WebViewBinding webViewBinding4 = this.binding;
                    if (webViewBinding4 != null) {
                        // With this client, links the page follows are loaded inside this web view
                        // instead of being handed to another app.
                        webViewBinding4.webView.setWebViewClient(new DataAnalyticsWebClient());
                        // User details come from the default shared preferences: the e-mail under
                        // "userEmail" (empty string if absent), the numeric id under "userID" (0
                        // if absent), and the mobile number under "mobileNumber" as the fallback.
                        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
                        Intrinsics.checkNotNullExpressionValue(sp, "getDefaultSharedPreferences(MyApplication.context)");
                        PreferenceStore store = new PreferenceStore(sp, null, null, 6);
                        String userEmail = store.getString("userEmail", "");
                        SharedPreferences userIdPrefs = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
                        Intrinsics.checkNotNullExpressionValue(userIdPrefs, "getDefaultSharedPreferences(MyApplication.context)");
                        // The URL is the api.baseUrl system property, or the built-in default when
                        // it is unset, followed by dalogin.aspx, the id and the URI-encoded e-mail
                        // or mobile number. For example, id 42 and a stored value "x+y" give
                        // ...dalogin.aspx?userId=42&useremail=x%2By.
                        int userId = new PreferenceStore(userIdPrefs, null, null, 6).getInt("userID", 0);
                        // Without a stored e-mail the mobile number is sent in its place
                        String url = userEmail.length() == 0
                                ? System.getProperty("api.baseUrl", "https://www.stocksite.example/") + "dalogin.aspx?userId=" + userId + "&useremail=" + Uri.encode(new PreferenceStore(PreferenceManager.getDefaultSharedPreferences(MyApplication.application), null, null, 6).getString("mobileNumber", ""))
                                : System.getProperty("api.baseUrl", "https://www.stocksite.example/") + "dalogin.aspx?userId=" + userId + "&useremail=" + Uri.encode(userEmail);
                        WebViewBinding webViewBinding5 = this.binding;
                        if (webViewBinding5 != null) {
                            webViewBinding5.webView.loadUrl(url);
                            Log.d("DataAnalyticsFragment", "onActivityCreated: loading data analytics page");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns the view itself; the cast below
        // requires the layout's root to be a LinearLayout.
        View inflate = inflater.inflate(R.layout.data_analytics_fragment, container, false);
        int i = R.id.webView_data_analytics;
        int missingId = R.id.webView_data_analytics;
        LollipopFixedWebView lollipopFixedWebView = (LollipopFixedWebView) inflate.findViewById(i);
        // If the web view id is absent, no view is returned; a NullPointerException naming that
        // resource id is thrown instead.
        if (lollipopFixedWebView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            WebViewBinding webViewBinding = new WebViewBinding(linearLayout, lollipopFixedWebView);
            Intrinsics.checkNotNullExpressionValue(webViewBinding, "inflate(inflater, container, false)");
            this.binding = webViewBinding;
            return linearLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This runs whenever the view is created, including when the fragment comes back from the
        // back stack, so the subscription call repeats.
        FirebaseMessaging.getInstance().subscribeToTopic("da");
    }
}
