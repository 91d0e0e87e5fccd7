/*
 * Lists a portfolio's purchased shares with symbol, remaining quantity, last traded price and
 * current value, and reports row taps through PurchaseClickListener. onCreateViewHolder checks
 * each required view of the row layout by id before wrapping them in SummaryRowBinding3. bind
 * fills the texts and installs a ShareClickBinder on the row container; on click it stores the
 * row's position in SelectedPosition and then calls the listener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SummaryRowBinding3;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.purhase_shares.PurchaseShare;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class PurchaseShareAdapter extends RecyclerView.Adapter<PurchaseShareAdapter.PurchaseShareViewHolder> {
    public final ArrayList<PurchaseShare> items;
    public final PurchaseClickListener clickListener;

    public PurchaseShareAdapter(ArrayList<PurchaseShare> items, PurchaseClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public PurchaseShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_portfolio_purchase_history_row, parent, false);
        // Id of the first view that is missing from the row layout
        int missingId = R.id.onclick_listner;
        LinearLayout onclickListner = view.findViewById(R.id.onclick_listner);
        // Same check chain as the price history rows: missingId is advanced before each lookup so
        // that, on failure, it names the first absent view.
        if (onclickListner != null) {
            missingId = R.id.text_menu;
            TextView textMenu = view.findViewById(R.id.text_menu);
            if (textMenu != null) {
                missingId = R.id.text_view_ltp;
                TextView textViewLtp = view.findViewById(R.id.text_view_ltp);
                if (textViewLtp != null) {
                    missingId = R.id.text_view_rem_qty;
                    TextView textViewRemQty = view.findViewById(R.id.text_view_rem_qty);
                    if (textViewRemQty != null) {
                        missingId = R.id.text_view_symbol;
                        TextView textViewSymbol = view.findViewById(R.id.text_view_symbol);
                        if (textViewSymbol != null) {
                            missingId = R.id.text_view_value;
                            TextView textViewValue = view.findViewById(R.id.text_view_value);
                            if (textViewValue != null) {
                                // The root view is cast to LinearLayout, so the row layout's root
                                // must be one.
                                SummaryRowBinding3 binding = new SummaryRowBinding3((LinearLayout) view, onclickListner,
                                        textMenu, textViewLtp, textViewRemQty, textViewSymbol, textViewValue);
                                return new PurchaseShareViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when a lookup returned null, with the resource name of that id in the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PurchaseShareViewHolder holder, int position) {
        PurchaseShare model = items.get(position);
        holder.bind(model, clickListener);
    }

    public static final class PurchaseShareViewHolder extends RecyclerView.ViewHolder {

        public TextView symbolText;
        public TextView remQtyText;
        public TextView ltpText;
        public TextView valueText;
        public LinearLayout clickContainer;

        public PurchaseShareViewHolder(SummaryRowBinding3 binding) {
            super(binding.getRoot());
            // Binding field names do not match their use: changeText holds the symbol view,
            // valueText the remaining quantity, dateText the last traded price, footerText the
            // value and headerLayout the click container.
            symbolText = binding.changeText;
            remQtyText = binding.valueText;
            ltpText = binding.dateText;
            valueText = binding.footerText;
            clickContainer = binding.headerLayout;
        }

        public void bind(PurchaseShare model, PurchaseClickListener clickListener) {

            symbolText.setText(model.getStockSymbol());
            // Remaining quantity is shown as the raw string and also parsed below, so it must hold
            // a number.
            remQtyText.setText(model.getRemQuantity());
            // toString is called on the last trade price, so a null price throws
            // NullPointerException during bind.
            ltpText.setText(model.getLastTradePrice().toString());
            // Value is remaining quantity times rate; for example "10" and "250.5" give 2505.0. A
            // null string makes parseDouble throw NullPointerException, and a non-numeric one
            // NumberFormatException.
            double value =
                    Double.parseDouble(model.getRemQuantity()) * Double.parseDouble(model.getRate());
            // Shown in plain notation, never scientific, with at least one decimal place, for
            // example "2505.0".
            BigDecimal plainValue = BigDecimal.valueOf(value);
            // setScale only ever raises the scale here, so no digits are rounded away; 2505.0
            // keeps scale 1, while 1.0E10 becomes a BigDecimal of scale -9, is raised to 1 and
            // prints as 10000000000.0.
            valueText.setText(plainValue.setScale(Math.max(1, plainValue.scale())).toPlainString());

            // A new binder per bind carries this holder, so the click reads the holder's position
            // at click time rather than at bind time.
            ShareClickBinder clicker = new ShareClickBinder(this, clickListener, model);
            clickContainer.setOnClickListener(clicker);
        }

    }

    /**
     * Called on a row tap with the model bound to that row and the view that was clicked.
     */
    public interface PurchaseClickListener {
        void onItemClick(PurchaseShare item, View v);
    }
}
