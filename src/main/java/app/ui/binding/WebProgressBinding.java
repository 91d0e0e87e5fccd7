/*
 * Inflates a layout that holds a web view and a progress bar, and binds the root, the web view,
 * the FrameLayout around it and the bar. The web view and progress bar are found by id, but the
 * frame is taken from the web view's parent. If an id is not found, inflate throws a
 * NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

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

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Binds activity_ncell_payment_smart_gateway; the FrameLayout is the web view's parent.
   */
  @NonNull
  public static WebProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent to get layout params, but attaching is done by the
    // explicit addView. That addView runs before the lookups, so a failed lookup leaves the view
    // already added to parent.
    View view = inflater.inflate(R.layout.activity_ncell_payment_smart_gateway, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // id starts as the web view id and moves on only after that view is found, so the message
    // names the view that was missing.
    int id = R.id.ncellWebpage;
    LollipopFixedWebView webView = view.findViewById(R.id.ncellWebpage);
    if (webView != null) {
      id = R.id.progressbar;
      ProgressBar progressBar = view.findViewById(R.id.progressbar);
      if (progressBar != null) {
        // The web view's direct parent is cast to FrameLayout, so the web view must sit directly
        // inside a FrameLayout.
        return new WebProgressBinding((LinearLayoutCompat) view, (FrameLayout) webView.getParent(),
            webView, progressBar);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
