/*
 * Builds the screen from an inflated layout and wraps it in the binding by hand. It loads the link
 * in a WebView with JavaScript and custom clients, and passes a news id, when one is given, to an
 * activity-scoped PlaceholderViewModel.
 */
package com.ixnorix.merolagani.acl.mvvm.view.activities.notification_web_view;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import app.service.expiry.observer.PlaceholderViewModel;
import app.ui.binding.FrameWebViewBinding;
import app.web.clients.CustomChromeClient;
import app.web.clients.CustomWebViewClient;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;
import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

/**
 * Shows the web link of a tapped ad, data-analytics or portfolio notification ("link" extra) and
 * counts the hit of that notification ("passValue" extra, its news id).
 */
public final class NotificationWebViewActivity extends MyBaseActivity {
    public FrameWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent the root's XML layout parameters are dropped, and setContentView then
        // fills the window with it.
        View view = getLayoutInflater().inflate(R.layout.activity_notification_web_view, null, false);
        LollipopFixedWebView webView = view.findViewById(R.id.webView);
        // The cast needs the layout's root to be a FrameLayout.
        binding = new FrameWebViewBinding((FrameLayout) view, webView);
        setContentView(binding.getRoot());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Both clients are set before loadUrl, so the first load already goes through them.
        binding.webView.setWebViewClient(new CustomWebViewClient());
        binding.webView.setWebChromeClient(new CustomChromeClient());
        binding.webView.loadUrl(getIntent().getStringExtra("link"));
        String newsId = getIntent().getStringExtra("passValue");
        // Without passValue the page still loads, and only the hit count is skipped.
        if (newsId != null) {
            new ViewModelProvider(this).get(PlaceholderViewModel.class).fetchNotificationCount(newsId);
        }
    }
}
