/*
 * Groups a row's four text views and an inner linear layout under a linear-layout root. The
 * binding is built directly through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InfoRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView footerText;

  /**
   * The argument names do not match the fields: tvBroker becomes titleText, tvTitle becomes
   * subtitleText, tvName becomes valueText and detailsDate becomes footerText.
   */
  public InfoRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBroker,
      @NonNull TextView tvTitle, @NonNull LinearLayout contentLayout, @NonNull TextView tvName,
      @NonNull TextView detailsDate) {
    this.rootView = rootView;
    this.titleText = tvBroker;
    this.subtitleText = tvTitle;
    this.contentLayout = contentLayout;
    this.valueText = tvName;
    this.footerText = detailsDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
