/*
 * Shows dividend rows in a RecyclerView, one row per DataCollection entry, with symbol, cash
 * percent, bonus percent and total. onCreateViewHolder inflates the row layout, checks that all
 * four text views exist and wraps them in a binding and holder; onBindViewHolder fills the holder
 * from the entry at that position, shades alternate rows and attaches the symbol click handler.
 * The item list and callback are held by the adapter and read on every bind.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.InfoRowBinding;
import app.callbacks.StringCallback;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.dividend.DataCollection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every row uses one layout, so viewType is ignored.
 */
public final class DividendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Read by position on each bind and by size for the count, so the list must cover every
    * position the RecyclerView asks for.
    */
   public List<DataCollection> items;
   public final StringCallback clickListener;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated with attachToRoot false because RecyclerView attaches the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dividendlayout, parent, false);
      // id of the child view being looked up, reported when it is missing
      int missingId = R.id.bonus;
      TextView bonus = (TextView) view.findViewById(R.id.bonus);
      if (bonus != null) {
         missingId = R.id.cash;
         TextView cash = (TextView) view.findViewById(R.id.cash);
         if (cash != null) {
            // The row root must be a LinearLayout; it is passed to the binding twice, as the root
            // and as the layout whose background is shaded.
            LinearLayout layout = (LinearLayout) view;
            missingId = R.id.symbol;
            TextView symbol = (TextView) view.findViewById(R.id.symbol);
            if (symbol != null) {
               missingId = R.id.total;
               TextView total = (TextView) view.findViewById(R.id.total);
               if (total != null) {
                  // Reached only when all four children were found; otherwise control drops
                  // through to the exception.
                  InfoRowBinding binding = new InfoRowBinding(layout, bonus, cash, layout, symbol, total);
                  return new DividendViewHolder(binding);
               }
            }
         }
      }
      // missingId names the first lookup that failed; for example, if bonus and cash exist but
      // symbol is absent, the message names R.id.symbol.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public DividendAdapter(List<DataCollection> items, StringCallback clickListener) {
      super();
      this.items = items;
      this.clickListener = clickListener;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The cast holds because onCreateViewHolder only ever returns DividendViewHolder.
      DividendViewHolder holder = (DividendViewHolder) viewHolder;
      DataCollection model = items.get(position);
      StringCallback clickListener = this.clickListener;
      holder.getSymbolText().setText(model.getStockSymbol());
      holder.getCashText().setText(model.getCashDividendPercent().toString());
      holder.getBonusText().setText(model.getBonusSharePercent().toString());
      holder.getTotalText().setText(model.getTotalDividend());
      // Only the symbol text reacts to taps; a new listener holding this row's entry replaces the
      // one left by the holder's previous row.
      holder.getSymbolText().setOnClickListener(new DividendClickListener(clickListener, model));
      // Both branches set a colour so a recycled holder never keeps its old shade: positions 0, 2,
      // 4 get colorLight and 1, 3, 5 get black_overlay.
      if (position % 2 == 0) {
         holder.getLayout().setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.colorLight));
      } else {
         holder.getLayout().setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.black_overlay));
      }
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   /**
    * Caches the five views once per holder so binding does not repeat findViewById.
    */
   public static final class DividendViewHolder extends RecyclerView.ViewHolder {
      public final TextView symbolText;
      public final TextView cashText;
      public final TextView bonusText;
      public final TextView totalText;
      public final LinearLayout layout;

      /**
       * Each binding view is checked for null, which throws NullPointerException carrying the
       * given label, so a bad binding fails here rather than at bind time.
       */
      public DividendViewHolder(InfoRowBinding binding) {
         super(binding.rootView);
         TextView symbol = binding.valueText;
         Intrinsics.checkNotNullExpressionValue(symbol, "binding.symbol");
         this.symbolText = symbol;
         TextView cash = binding.subtitleText;
         Intrinsics.checkNotNullExpressionValue(cash, "binding.cash");
         this.cashText = cash;
         TextView bonus = binding.titleText;
         Intrinsics.checkNotNullExpressionValue(bonus, "binding.bonus");
         this.bonusText = bonus;
         TextView total = binding.footerText;
         Intrinsics.checkNotNullExpressionValue(total, "binding.total");
         this.totalText = total;
         LinearLayout dividendLayout = binding.contentLayout;
         Intrinsics.checkNotNullExpressionValue(dividendLayout, "binding.dividendLayout");
         this.layout = dividendLayout;
      }

      public final TextView getSymbolText() {
         return this.symbolText;
      }

      public final TextView getCashText() {
         return this.cashText;
      }

      public final TextView getBonusText() {
         return this.bonusText;
      }

      public final TextView getTotalText() {
         return this.totalText;
      }

      public final LinearLayout getLayout() {
         return this.layout;
      }
   }
}
