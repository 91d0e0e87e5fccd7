/*
 * Holds a LinearLayout root and the web view inside it, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Stores both views as given, with no lookup or null check.
   */
  public WebViewBinding(@NonNull LinearLayout rootLayout, @NonNull LollipopFixedWebView webView) {
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
