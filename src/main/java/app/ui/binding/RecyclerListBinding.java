/*
 * Binds the dashboard layout's FrameLayout and RecyclerView to final fields; inflate builds it and
 * fails with a NullPointerException naming the first missing view. The inflater never attaches the
 * root itself, so the view returned is always the inflated layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_dashboard: the tile grid and the frame shown before it.
   */
  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies parent's layout params yet returns the inflated
    // view, not parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // id tracks the lookup in progress, so if dashboardFramelayout is found but
    // recyclerViewDashBoard is not, the message names recyclerViewDashBoard.
    int id = R.id.dashboardFramelayout;
    FrameLayout container = root.findViewById(id);
    if (container != null) {
      id = R.id.recyclerViewDashBoard;
      RecyclerView recyclerView = root.findViewById(id);
      if (recyclerView != null) {
        return new RecyclerListBinding((LinearLayout) root, container, recyclerView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
