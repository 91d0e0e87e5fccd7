/*
 * Holds typed references to a screen's views so callers can use them without looking them up by
 * id. The views are a relative-layout root, an action button, a nested loading binding, a list and
 * a message text. Instances come only from the constructor, and getRoot hands the root to the host
 * for display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActionListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LoadingBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView messageText;

  /**
   * Only the five arguments assigned below can be reached from the binding afterwards. The other
   * text and layout arguments are taken but not kept on the object.
   */
  public ActionListBinding(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull LoadingBinding loadingView, @NonNull TextView navBoy, @NonNull LinearLayout widget,
      @NonNull TextView detailsText, @NonNull TextView detailsDate, @NonNull TextView getBrokerText,
      @NonNull RecyclerView recyclerView, @NonNull TextView clickText, @NonNull TextView clickHere,
      @NonNull TextView messageText, @NonNull TextView workText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
