/*
 * Holds a HorizontalScrollView root, a RecyclerView and two TextViews, titleText and valueText, as
 * final fields; getRoot returns the scroll view root.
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

public final class ScrollTableBinding2 implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Takes fifteen views, including a second scroll view, a header row with five header TextViews
   * and a summary layout, but stores only rootView, recyclerView, titleText and valueText;
   * titleText and valueText are the thirteenth and fourteenth arguments, after summaryText and
   * before extraText.
   */
  public ScrollTableBinding2(@NonNull HorizontalScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView labelText,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout headerRow,
      @NonNull TextView firstHeader, @NonNull TextView secondHeader,
      @NonNull TextView thirdHeader, @NonNull TextView fourthHeader,
      @NonNull TextView fifthHeader, @NonNull RelativeLayout summaryLayout,
      @NonNull TextView summaryText, @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull TextView extraText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
