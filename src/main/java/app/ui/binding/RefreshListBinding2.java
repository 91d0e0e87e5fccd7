/*
 * Holds the views of a screen rooted in a SwipeRefreshLayout: a nested LoadingBinding, a content
 * LinearLayout, a RecyclerView and a second, inner SwipeRefreshLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding2 implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout innerRefresh;

  @NonNull
  public final LoadingBinding includedHeader;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Of eleven arguments, the list comes ninth under the name rootList and is stored as itemList,
   * and the inner SwipeRefreshLayout is the last; contentLayout is the fifth and shares its type
   * with the sixth.
   */
  public RefreshListBinding2(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LoadingBinding includedHeader, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout container, @NonNull TextView emptyText,
      @NonNull TextView noInternetText, @NonNull RecyclerView rootList,
      @NonNull TextView actionText, @NonNull SwipeRefreshLayout innerRefresh) {
    this.root = rootView;
    this.includedHeader = includedHeader;
    this.contentLayout = contentLayout;
    this.itemList = rootList;
    this.innerRefresh = innerRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
