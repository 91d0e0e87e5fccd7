/*
 * Pairs a LinearLayout root with a LollipopFixedWebView, giving callers the web view as a field
 * and the layout through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

public final class WebViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LollipopFixedWebView webView;

  public WebViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LollipopFixedWebView webView) {
    this.root = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
