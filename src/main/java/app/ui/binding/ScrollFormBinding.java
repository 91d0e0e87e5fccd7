/*
 * Holds the views of a ScrollView-rooted form: an action Button, title and message TextViews, a
 * nested LoadingBinding and a ConstraintLayout for the content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Nested binding of type LoadingBinding; its own views are reached through it.
   */
  @NonNull
  public final LoadingBinding includedFooter;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments run button, title, message, included footer, content layout, then a RelativeLayout;
   * title and message share the TextView type, so their order matters.
   */
  public ScrollFormBinding(@NonNull ScrollView rootView, @NonNull Button actionButton,
      @NonNull TextView titleText, @NonNull TextView messageText,
      @NonNull LoadingBinding includedFooter, @NonNull ConstraintLayout contentLayout,
      @NonNull RelativeLayout footerLayout) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.includedFooter = includedFooter;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
