package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one row of a full movers list (row_topturnovers_viewmore and row_gainer_viewmore,
 * which have the same views): the figures under a RelativeLayout inside a HorizontalScrollView
 * root.
 */
public final class RowTopTurnoversViewmoreBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final RelativeLayout turnOverLayout;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView ltp;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView percentageChange;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView turnover;

  /**
   * The root comes first and again in fourth place, as the scroll view the row lives in.
   */
  public RowTopTurnoversViewmoreBinding(@NonNull HorizontalScrollView rootView,
      @NonNull RelativeLayout turnOverLayout, @NonNull TextView high,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView low, @NonNull TextView ltp,
      @NonNull TextView open, @NonNull TextView percentageChange, @NonNull TextView qty,
      @NonNull TextView symbol, @NonNull TextView turnover) {
    this.rootView = rootView;
    this.turnOverLayout = turnOverLayout;
    this.high = high;
    this.low = low;
    this.ltp = ltp;
    this.open = open;
    this.percentageChange = percentageChange;
    this.qty = qty;
    this.symbol = symbol;
    this.turnover = turnover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
