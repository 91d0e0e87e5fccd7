/*
 * Holds a NestedScrollView root with an action Button, a RecyclerView and a LollipopFixedWebView
 * as final fields assigned once in the constructor; getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

public final class WebDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared with the LollipopFixedWebView type itself, so the constructor rejects any other view
   * type at compile time.
   */
  @NonNull
  public final LollipopFixedWebView webView;

  public WebDetailBinding(@NonNull NestedScrollView rootView, @NonNull Button actionButton,
      @NonNull RecyclerView recyclerView, @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
