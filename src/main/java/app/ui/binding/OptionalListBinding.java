/*
 * Holds a LinearLayout root plus an included LoadingBinding and a RecyclerView, both nullable, so
 * callers must null-check them before use; getRoot is annotated non-null and returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class OptionalListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @Nullable
  public final LoadingBinding includedHeader;

  @Nullable
  public final RecyclerView recyclerView;

  /**
   * Of six arguments only rootView, includedHeader and recyclerView are kept; the included
   * RecyclerBinding, the container and the progress bar are not.
   */
  public OptionalListBinding(@NonNull LinearLayout rootView,
      @Nullable RecyclerBinding includedLayout, @NonNull LinearLayout container,
      @Nullable LoadingBinding includedHeader, @Nullable ProgressBar progressBar,
      @Nullable RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
