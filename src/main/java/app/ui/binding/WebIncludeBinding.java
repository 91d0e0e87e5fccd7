package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

/**
 * Web layout with an included header. includedHeader is a separate LoadingBinding, so its views are
 * reached through it rather than as fields here.
 */
public final class WebIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingBinding includedHeader;

  @NonNull
  public final LollipopFixedWebView webView;

  public WebIncludeBinding(@NonNull LinearLayout rootView, @NonNull LoadingBinding includedHeader,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
