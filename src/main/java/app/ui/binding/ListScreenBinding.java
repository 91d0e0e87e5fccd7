/*
 * Holds the views of a list screen rooted in a SwipeRefreshLayout: a RecyclerView, an empty-state
 * RelativeLayout with its text, a nested LoadingBinding and TextViews for amount, date, header,
 * status and total.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout root;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView headerText;

  /**
   * Nested LoadingBinding for an included sub-layout; its views are reached through it.
   */
  @NonNull
  public final LoadingBinding includedState;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passed separately from rootView as the eleventh argument; getRoot always returns root, not
   * this field.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalText;

  /**
   * Of fifteen mixed-type arguments, the stored TextViews amountText, emptyText, statusText,
   * dateText, headerText and totalText are the second, seventh, twelfth, thirteenth, fourteenth
   * and fifteenth, and positional mistakes among them still compile.
   */
  public ListScreenBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView amountText,
      @NonNull LoadingBinding includedState, @NonNull LinearLayout insufficientBalanceContainer,
      @NonNull NestedScrollView amountInputContainer, @NonNull RelativeLayout emptyView,
      @NonNull TextView emptyText, @NonNull TextView availableBalanceText,
      @NonNull TextView subtitleText, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView statusText,
      @NonNull TextView dateText, @NonNull TextView headerText,
      @NonNull TextView totalText) {
    this.root = rootView;
    this.amountText = amountText;
    this.includedState = includedState;
    this.emptyView = emptyView;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
    this.dateText = dateText;
    this.headerText = headerText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
