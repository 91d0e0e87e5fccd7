/*
 * Holds the views of one portfolio details row: a RelativeLayout root, one LinearLayout and eleven
 * text views. The constructor stores every argument unchanged, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One purchase lot of a holding (portfolio_details_row).
 */
public final class PortfolioDetailsRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView balanceQty;

  @NonNull
  public final TextView broker;

  @NonNull
  public final TextView dailyGain;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView investment;

  /**
   * The only child kept that is not a TextView.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView overallGain;

  @NonNull
  public final TextView portfolio;

  @NonNull
  public final TextView purchaseQuantity;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView shareholder;

  @NonNull
  public final TextView type;

  /**
   * After the root, arguments follow the ids' alphabetical order. Eleven are TextViews, so
   * swapping two still compiles but puts figures such as dailyGain and overallGain in each other's
   * places.
   */
  public PortfolioDetailsRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceQty,
      @NonNull TextView broker, @NonNull TextView dailyGain, @NonNull TextView date,
      @NonNull TextView investment, @NonNull LinearLayout linearlayout,
      @NonNull TextView overallGain, @NonNull TextView portfolio,
      @NonNull TextView purchaseQuantity, @NonNull TextView rate, @NonNull TextView shareholder,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.balanceQty = balanceQty;
    this.broker = broker;
    this.dailyGain = dailyGain;
    this.date = date;
    this.investment = investment;
    this.linearlayout = linearlayout;
    this.overallGain = overallGain;
    this.portfolio = portfolio;
    this.purchaseQuantity = purchaseQuantity;
    this.rate = rate;
    this.shareholder = shareholder;
    this.type = type;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
