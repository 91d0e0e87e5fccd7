/*
 * Binds a layout built around a collapsing app bar, a swipe-to-refresh area, two RecyclerViews and
 * a web view, and keeps seven of those views as fields. inflate creates the view tree and hands it
 * to bind. bind looks up each required id in a fixed order. It either builds the binding or throws
 * a NullPointerException that names the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.utils.view.LollipopFixedWebView;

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
   * The fields keep rootFrame, coordinatorLayout, listView, gridView, refreshLayout, bodyTitle
   * (stored as titleText) and webView. The argument that is itself named titleText is not stored.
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
    this.listView = listView;
    this.gridView = gridView;
    this.refreshLayout = refreshLayout;
    this.titleText = bodyTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootFrame;
  }

  @NonNull
  public static CollapsingWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent so the root gets its layout params, but it is not
    // attached yet. Attaching happens separately, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.tab_live_trading, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tab_live_trading has views only for the slots this class keeps, plus appBar, toolbarLayout
   * and titleGroup. The other slots are not kept, so they get null. bodyTitle is the view with id
   * titleText, the offline message.
   */
  @NonNull
  public static CollapsingWebBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. When a check breaks out of the block, id
    // therefore names the view that was missing.
    int id = R.id.appBar;
    // Each failed lookup breaks out of this labeled block, and a binding is returned only if the
    // end of the block is reached. The code after the block runs only when a view is missing.
    missingId: {
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      id = R.id.titleGroup;
      LinearLayout titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }
      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }
      id = R.id.gridView;
      RecyclerView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView bodyTitle = rootView.findViewById(id);
      if (bodyTitle == null) {
        break missingId;
      }
      id = R.id.webView;
      LollipopFixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }
      // rootView is cast to FrameLayout, so binding a root of any other type throws
      // ClassCastException.
      return new CollapsingWebBinding((FrameLayout) rootView, appBar, null, toolbarLayout, null,
          titleGroup, null, null, coordinatorLayout, listView, null, gridView, refreshLayout, null,
          bodyTitle, webView);
    }
    // For example, if every id before gridView is found but gridView is not, id still holds
    // R.id.gridView here. The message then ends with that view's full resource name.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
