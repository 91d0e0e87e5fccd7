/*
 * Binds a horizontally scrolling layout with a content container, an optional list and an optional
 * loading indicator. rootView and contentLayout are non-null. recyclerView and loadingView come
 * from @Nullable arguments, so callers must check them for null before use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HorizontalFilterBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @Nullable
  public final RecyclerView recyclerView;

  @Nullable
  public final LoadingBinding loadingView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Four of the thirteen arguments are stored. loadingView is the argument named loadingId. All
   * the text views, including titleText, and searchLayout, horizontalLayout and the nullable
   * loadingRecyclerId are not kept.
   */
  public HorizontalFilterBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView bsDate, @Nullable RecyclerView recyclerView, @NonNull TextView btitle,
      @NonNull TextView detailsBody, @NonNull TextView detailsDate,
      @NonNull HorizontalScrollView horizontalLayout, @Nullable LoadingBinding loadingId,
      @NonNull LinearLayout searchLayout, @Nullable LoadingRecyclerBinding loadingRecyclerId,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subTitleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingId;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
