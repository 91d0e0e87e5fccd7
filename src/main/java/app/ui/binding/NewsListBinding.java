/*
 * Binds a news list screen built on a frame layout. loadingView and relativeContainer are always
 * non-null. headerText, linearContainer, recyclerView, titleText and footerText come from
 * @Nullable arguments and may be null, so each must be checked before use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class NewsListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @Nullable
  public final TextView headerText;

  @NonNull
  public final LoadingBinding loadingView;

  @Nullable
  public final LinearLayout linearContainer;

  @Nullable
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeContainer;

  @Nullable
  public final TextView titleText;

  @Nullable
  public final TextView footerText;

  /**
   * Eight of the sixteen arguments are stored. headerDescription, headerTitle, searchRow,
   * topDescription, topTitle, searchDescription, searchHint and the nullable loadingRecyclerId are
   * taken but not kept. Each nullable field is copied from the parameter of the same name.
   */
  public NewsListBinding(@NonNull FrameLayout rootView, @NonNull TextView headerDescription,
      @Nullable TextView headerText, @NonNull TextView headerTitle,
      @NonNull LoadingBinding loadingView, @NonNull LinearLayout searchRow,
      @Nullable LinearLayout linearContainer, @Nullable LoadingRecyclerBinding loadingRecyclerId,
      @NonNull TextView topDescription, @NonNull TextView topTitle,
      @Nullable RecyclerView recyclerView, @NonNull RelativeLayout relativeContainer,
      @NonNull TextView searchDescription, @NonNull TextView searchHint,
      @Nullable TextView titleText, @Nullable TextView footerText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.loadingView = loadingView;
    this.linearContainer = linearContainer;
    this.recyclerView = recyclerView;
    this.relativeContainer = relativeContainer;
    this.titleText = titleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
