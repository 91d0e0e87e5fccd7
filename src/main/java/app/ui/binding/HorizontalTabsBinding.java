/*
 * Binds a horizontally scrolling row that holds a list and two text views. The binding is built
 * only through the constructor, and getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HorizontalTabsBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Four of the fifteen arguments are stored. titleText is brokerName, the third argument, and
   * subtitleText is tvbinterest, the fourteenth. The text, layout and favourites views in between,
   * and the final today_price, are not kept.
   */
  public HorizontalTabsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView brokerName,
      @NonNull TextView siteText, @NonNull HorizontalScrollView horizontalLayout,
      @NonNull LinearLayout widget, @NonNull TextView tvbondtotal,
      @NonNull TextView tvbondleft, @NonNull TextView tvDate, @NonNull TextView tvbcityName,
      @NonNull TextView tvbcode, @NonNull RelativeLayout favourites, @NonNull TextView tvbmaturity,
      @NonNull TextView tvbinterest, @NonNull TextView today_price) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = brokerName;
    this.subtitleText = tvbinterest;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
