/*
 * Binds portfolio holdings into rows of symbol, price, quantity, market value and previous close,
 * tinting each row by the sign of its price change. Each bind parses the change text, picks a
 * colour and attaches two fresh click handlers. The handler on the symbol goes to the
 * StringCallback and the one on the details icon goes to the StringAction; each captures that
 * row's holding.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringAction;
import app.callbacks.StringCallback;
import app.ui.binding.HoldingRowBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.portfolio.PortfolioHolding;

import java.util.List;

/** Renders holdings data. */
public final class PortfolioHoldingAdapter
    extends RecyclerView.Adapter<PortfolioHoldingAdapter.HoldingViewHolder> {
  public final StringCallback clickListener;
  public final StringAction secondClickListener;
  /**
   * Kept by reference as passed in; its size is read on each count.
   */
  public final List<PortfolioHolding> holdings;

  public static final class HoldingViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final TextView symbolText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView marketValueText;
    @NonNull
    public final TextView previousCloseText;
    @NonNull
    public final LinearLayoutCompat rowContainer;
    @NonNull
    public final ImageView detailsIcon;

    /**
     * Unpacks the binding: ltp, remQty, value and pclose map to price, quantity, market value and
     * previous close.
     */
    public HoldingViewHolder(@NonNull final HoldingRowBinding binding) {
      super(binding.getRoot());
      symbolText = binding.symbolText;
      priceText = binding.ltpText;
      quantityText = binding.remQtyText;
      marketValueText = binding.valueText;
      previousCloseText = binding.pcloseText;
      rowContainer = binding.rowContainer;
      detailsIcon = binding.detailsIcon;
    }
  }

  public PortfolioHoldingAdapter(
      final List<PortfolioHolding> items,
      final StringCallback clickListener,
      final StringAction secondClickListener) {
    this.holdings = items;
    this.clickListener = clickListener;
    this.secondClickListener = secondClickListener;
  }

  @NonNull
  @Override
  public HoldingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflates with attachToParent set to false, since RecyclerView attaches the row itself.
    return new HoldingViewHolder(
        HoldingRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(final @NonNull HoldingViewHolder holder, final int position) {
      final PortfolioHolding model = holdings.get(position);
      // A null or non-numeric change is read as NaN, so the row still binds.
      double change;
      try {
        // Double.parseDouble accepts surrounding whitespace and forms like "1e3"; a null string
        // throws NullPointerException, which is caught below.
        change = Double.parseDouble(model.getChangeInPrice());
      } catch (NumberFormatException | NullPointerException e) {
        change = Double.NaN;
      }
      holder.symbolText.setText(model.getSymbol());
      holder.priceText.setText(model.getPrice());
      holder.quantityText.setText(model.getQuantity());
      holder.marketValueText.setText(model.getMarketValue());
      holder.previousCloseText.setText(model.getPerviousClose());
      // Row colour follows the sign of the price change.
      int colorId;
      // Example: "2.5" gives green and "-1.0" gives red; "0", "abc" or null become zero or NaN,
      // where both comparisons are false, and give yellow.
      if (change > 0.0) {
        colorId = R.color.live_trading_green;
      } else {
        colorId = change < 0.0 ? R.color.live_trading_red : R.color.live_trading_yellow;
      }
      holder.rowContainer.setBackgroundColor(
          ContextCompat.getColor(MyApplication.application, colorId));
      // New listeners are made on each bind, so a recycled holder clicks through to its current
      // holding and not one from an earlier position.
      holder.symbolText.setOnClickListener(new PortfolioHoldingClickListener(clickListener, model));
      holder.detailsIcon.setOnClickListener(
          new PortfolioJsonClickListener(secondClickListener, model));
  }

  @Override
  public int getItemCount() {
    return holdings.size();
  }
}
