package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

/**
 * Binding for a web page under a collapsing app bar. appBar, toolbarLayout and the toolbar binding
 * have no field here, so reach them through the root view.
 */
public final class CollapsingWebBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Arguments are matched by position. Many share the TextView or RecyclerView type, so a swap
   * compiles without error.
   */
  public CollapsingWebBinding(@NonNull FrameLayout rootFrame, @NonNull AppBarLayout appBar,
      @NonNull TextView appBarTitle, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull LoadingBinding toolbar, @NonNull LinearLayout titleGroup,
      @NonNull TextView titleText, @NonNull TextView dateText,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView listView,
      @NonNull TextView summaryText, @NonNull RecyclerView gridView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView imageCaption,
      @NonNull TextView bodyTitle, @NonNull LollipopFixedWebView webView) {
    this.rootFrame = rootFrame;
    this.coordinatorLayout = coordinatorLayout;
    // listView and gridView are two distinct RecyclerViews, taken from the listView and gridView
    // arguments.
    this.listView = listView;
    this.gridView = gridView;
    this.refreshLayout = refreshLayout;
    this.titleText = bodyTitle;
    this.webView = webView;
  }

  /**
   * Returns the outer FrameLayout, not coordinatorLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootFrame;
  }
}
