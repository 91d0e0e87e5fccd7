/*
 * Holds the views of a FrameLayout-rooted list screen: a header and a content LinearLayout, a
 * nested LoadingBinding, a Spinner, a RecyclerView and a SwipeRefreshLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SpinnerListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Spinner periodSpinner;

  @NonNull
  public final LoadingBinding includedToolbar;

  /**
   * headerLayout is the second argument and contentLayout the fourth, both LinearLayouts, so a
   * swap compiles; the SwipeRefreshLayout is separate from the root, so getRoot returns the frame.
   */
  public SpinnerListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull LoadingBinding includedToolbar, @NonNull LinearLayout contentLayout,
      @NonNull Spinner periodSpinner, @NonNull RecyclerView itemList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = rootView;
    this.headerLayout = headerLayout;
    this.includedToolbar = includedToolbar;
    this.contentLayout = contentLayout;
    this.periodSpinner = periodSpinner;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
