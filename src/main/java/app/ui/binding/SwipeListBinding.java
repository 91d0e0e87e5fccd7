/*
 * Holds a SwipeRefreshLayout root, an included LoadingBinding, a second SwipeRefreshLayout field
 * and a RecyclerView, all non-null and set once at construction; getRoot returns rootView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LoadingBinding includedHeader;

  /**
   * Separate from rootView; both name one view only when the caller passes the same
   * SwipeRefreshLayout twice.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public SwipeListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LoadingBinding includedHeader, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
