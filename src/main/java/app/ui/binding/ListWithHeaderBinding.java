/*
 * Pairs a LinearLayout root with a nested LoadingBinding for an included sub-layout and a
 * RecyclerView, exposing both as final fields so callers skip findViewById.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListWithHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LoadingBinding includedHeader;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Argument order matches field order: included header, then list.
   */
  public ListWithHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingBinding includedHeader, @NonNull RecyclerView itemList) {
    this.root = rootView;
    this.includedHeader = includedHeader;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
