/*
 * Wraps a frame-layout loading view and its progress bar. bind builds the wrapper from a view that
 * is already inflated, which is how LoadingRecyclerBinding attaches it to an included layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  public LoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutLoading,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // bind fails with the full resource name if R.id.loading is absent. rootView is then cast to
    // FrameLayout and passed for both frame parameters, so a root of any other type throws
    // ClassCastException.
    ProgressBar loading = rootView.findViewById(R.id.loading);
    if (loading == null) {
      String missingId = rootView.getResources().getResourceName(R.id.loading);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoadingBinding((FrameLayout) rootView, (FrameLayout) rootView, loading);
  }
}
