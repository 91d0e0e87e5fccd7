/*
 * Pairs a ConstraintLayout root with a LollipopFixedWebView; the web view is a field and the
 * layout comes back through getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

public final class WebConstraintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LollipopFixedWebView webView;

  public WebConstraintBinding(@NonNull ConstraintLayout rootView,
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
