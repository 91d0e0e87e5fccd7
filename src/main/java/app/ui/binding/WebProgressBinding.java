package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

/**
 * Binding for a web view with a progress bar. containerFrame comes from the root argument and is a
 * FrameLayout separate from the LinearLayoutCompat root.
 */
public final class WebProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final LollipopFixedWebView webView;

  @NonNull
  public final ProgressBar progressBar;

  public WebProgressBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull FrameLayout root, @NonNull LollipopFixedWebView webView,
      @NonNull ProgressBar webProgress) {
    this.rootLayout = rootLayout;
    this.containerFrame = root;
    this.webView = webView;
    this.progressBar = webProgress;
  }

  /**
   * Returns rootLayout, not containerFrame.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
