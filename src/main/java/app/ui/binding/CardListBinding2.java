/*
 * Wraps a CardView-rooted list card: a title TextView, a nested LoadingBinding, a content
 * LinearLayout, a RecyclerView and an action Button, each reachable as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CardListBinding2 implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Nested binding for an included sub-layout; its own views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LoadingBinding includedHeader;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  /**
   * The button is the last argument here but the first field; the other arguments run title,
   * included header, content layout, list.
   */
  public CardListBinding2(@NonNull CardView rootView, @NonNull TextView titleText,
      @NonNull LoadingBinding includedHeader, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView itemList, @NonNull Button actionButton) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.includedHeader = includedHeader;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
