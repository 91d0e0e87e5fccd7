/*
 * Binds a frame layout that combines a list, two progress bars, a nested loading binding and a
 * nested ButtonPairBinding held as emptyState. Callers reach the nested layouts through these
 * fields rather than by id lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ButtonPairBinding emptyState;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LoadingBinding loadingView;

  @NonNull
  public final ProgressBar progressBarOne;

  @NonNull
  public final ProgressBar progressBarTwo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * layoutBroker is not stored. emptyState is the binding passed as viewControlBroker.
   * progressBarOne is progressBarHolder and progressBarTwo is loadingAmount, so the fields follow
   * argument order rather than name.
   */
  public ListLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutBroker,
      @NonNull ButtonPairBinding viewControlBroker, @NonNull LinearLayout contentLayout,
      @NonNull LoadingBinding loadingView, @NonNull ProgressBar progressBarHolder,
      @NonNull ProgressBar loadingAmount, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyState = viewControlBroker;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.progressBarOne = progressBarHolder;
    this.progressBarTwo = loadingAmount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
