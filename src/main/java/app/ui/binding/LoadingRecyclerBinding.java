/*
 * Binds a frame layout that holds an included loading view and a list. bind resolves the include,
 * delegates it to LoadingBinding.bind, then finds the list. The object is built only if every
 * lookup succeeds; otherwise bind throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

public final class LoadingRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  public LoadingRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingBinding loadingView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingRecyclerBinding bind(@NonNull View rootView) {
    // id of the first required view that could not be found
    int id;
    // A failed lookup stores its id and breaks out of this block to the throw. Reaching the return
    // means both views were found.
    missingId: {
      View includeLoading;
      includeLoading = rootView.findViewById(R.id.include_loading);
      if (includeLoading == null) {
        id = R.id.include_loading;
        break missingId;
      }
      // This runs before the recyclerView check, so a missing progress bar inside the include
      // throws from LoadingBinding.bind naming R.id.loading, before any recyclerView error can be
      // reported.
      LoadingBinding binding_includeLoading = LoadingBinding.bind(includeLoading);

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // The cast needs the bound root to be a FrameLayout.
      return new LoadingRecyclerBinding((FrameLayout) rootView, binding_includeLoading,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
