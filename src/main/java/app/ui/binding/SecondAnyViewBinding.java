/*
 * Inflates a layout with a FrameLayout root and wraps that one view; inflate passes it as both
 * constructor arguments, and only the first is stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

import java.util.Objects;

public final class SecondAnyViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SecondAnyViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondAnyViewBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.activity_second_any_view, null, false);
    Objects.requireNonNull(view, "rootView");

    // Throws ClassCastException if the layout's root element is not a FrameLayout.
    FrameLayout root = (FrameLayout) view;

    return new SecondAnyViewBinding(root, root);
  }
}
