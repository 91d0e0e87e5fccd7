/*
 * Binds a scrolling detail screen: a relative content layout, a list, a divider view and a nested
 * loading binding. The fields are final and set once, and getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollDetailBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LoadingBinding loadingView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  /**
   * feeBreakdown is accepted but not stored. divider is typed as a plain View, so a caller can
   * only use the general View methods on it without a cast.
   */
  public ScrollDetailBinding(@NonNull ScrollView rootView, @NonNull LinearLayout feeBreakdown,
      @NonNull LoadingBinding loadingView, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull View divider) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
