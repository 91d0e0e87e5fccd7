/*
 * Holds a SwipeRefreshLayout root, a nested LoadingBinding, a RecyclerView and a second, inner
 * SwipeRefreshLayout as final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class RefreshListWithHeaderBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final SwipeRefreshLayout innerRefresh;

  @NonNull
  public final LoadingBinding includedHeader;

  @NonNull
  public final RecyclerView itemList;

  /**
   * The outer SwipeRefreshLayout is the first argument and the inner one the last; both share a
   * type, so swapping them compiles but makes getRoot return the inner one.
   */
  public RefreshListWithHeaderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LoadingBinding includedHeader, @NonNull RecyclerView itemList,
      @NonNull SwipeRefreshLayout innerRefresh) {
    this.root = rootView;
    this.includedHeader = includedHeader;
    this.itemList = itemList;
    this.innerRefresh = innerRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
