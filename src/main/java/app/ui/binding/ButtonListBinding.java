/*
 * Holds direct references to the views of a LinearLayout-rooted screen with an action Button, a
 * RecyclerView and a message TextView, so callers reach them through fields instead of repeated
 * findViewById lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView messageText;

  /**
   * Argument order differs from field order: the message TextView is the third argument and the
   * list the fourth, so pass them by position with care.
   */
  public ButtonListBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull TextView messageText, @NonNull RecyclerView itemList,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
