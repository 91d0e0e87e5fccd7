/*
 * Pairs a FrameLayout root with a LollipopFixedWebView, so callers get the web view as a field and
 * the frame through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

public final class FrameWebViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LollipopFixedWebView webView;

  public FrameWebViewBinding(@NonNull FrameLayout rootView,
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
