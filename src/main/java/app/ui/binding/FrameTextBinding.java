/*
 * Holds a FrameLayout root and a single message TextView, and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView messageText;

  /**
   * Both arguments are stored as given, with no lookup or check.
   */
  public FrameTextBinding(@NonNull FrameLayout rootFrame, @NonNull TextView messageText) {
    this.rootFrame = rootFrame;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootFrame;
  }
}
