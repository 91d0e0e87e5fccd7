/*
 * Groups a summary row's five text views and an inner relative layout under a relative-layout
 * root. The binding is built directly through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SummaryRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  /**
   * tvDate2 becomes labelText, detailsBody becomes valueText, detailsDate becomes dateText,
   * detailsText becomes statusText and repText becomes footerText. Any change to the argument
   * order here must keep this mapping.
   */
  public SummaryRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate2,
      @NonNull TextView detailsBody, @NonNull TextView detailsDate,
      @NonNull RelativeLayout contentLayout, @NonNull TextView detailsText,
      @NonNull TextView repText) {
    this.rootView = rootView;
    this.labelText = tvDate2;
    this.valueText = detailsBody;
    this.dateText = detailsDate;
    this.contentLayout = contentLayout;
    this.statusText = detailsText;
    this.footerText = repText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
