/*
 * Lists share balance records as selectable rows for building a sale: each row shows type, date,
 * rate, quantity, remaining quantity and broker, plus a checkbox that reveals a quantity field.
 * onCreateViewHolder inflates the row and checks eight child views before building an
 * AddSellShareRowBinding. bind stores the record in the holder and attaches
 * BalanceShareCheckListener to the checkbox and ShareOrderClickListener to the quantity field,
 * both reporting totals through OnQuantityChangedListener. Because getItemViewType returns the
 * position, RecyclerView pools holders per position, so a row's view, including its checkbox
 * state, is not reused for another position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AddSellShareRowBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.balance_share.BalanceShare;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BalanceShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<BalanceShare> items;
    public final OnQuantityChangedListener listener;

    public BalanceShareAdapter(
            @NotNull List<BalanceShare> items,
            OnQuantityChangedListener listener
    ) {
        this.items = items;
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_add_sell_share, parent, false);
        // id of the view being looked up, reported when it is missing from the layout
        int id = R.id.check_id;
        // id tracks the current lookup; whichever of the eight views is found null first is the
        // one named in the thrown message.
        CheckBox checkId = (CheckBox) view.findViewById(R.id.check_id);
        if (checkId != null) {
            id = R.id.sales_info;
            TextView salesInfo = (TextView) view.findViewById(R.id.sales_info);
            if (salesInfo != null) {
                id = R.id.sales_qty;
                TextView salesQty = (TextView) view.findViewById(R.id.sales_qty);
                if (salesQty != null) {
                    id = R.id.sales_quantity;
                    TextView salesQuantity = (TextView) view.findViewById(R.id.sales_quantity);
                    if (salesQuantity != null) {
                        id = R.id.sales_rate;
                        TextView salesRate = (TextView) view.findViewById(R.id.sales_rate);
                        if (salesRate != null) {
                            id = R.id.sales_rem_qty;
                            TextView salesRemQty = (TextView) view.findViewById(R.id.sales_rem_qty);
                            if (salesRemQty != null) {
                                id = R.id.sales_transact_date;
                                TextView salesTransactDate = (TextView) view.findViewById(R.id.sales_transact_date);
                                if (salesTransactDate != null) {
                                    id = R.id.sales_type;
                                    TextView salesType = (TextView) view.findViewById(R.id.sales_type);
                                    if (salesType != null) {
                                        // The inflated root must be a LinearLayout for this cast
                                        // to succeed.
                                        return new BalanceShareViewHolder(new AddSellShareRowBinding(
                                                (LinearLayout) view, checkId, salesInfo, salesQty, salesQuantity,
                                                salesRate, salesRemQty, salesTransactDate, salesType));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if sales_rate is absent, id was
        // set to sales_rate just before its lookup and the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position
    ) {
        BalanceShareViewHolder viewHolder = (BalanceShareViewHolder) holder;
        BalanceShare model = items.get(position);
        viewHolder.bind(model, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so position 3 has id 3 and an id follows the position, not
        // the record, if the list order changes.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder created for position 2 is only bound to
        // position 2 again; this keeps the checkbox state that bind reads tied to one row, at the
        // cost of creating a holder for each position.
        return position;
    }

    public static final class BalanceShareViewHolder extends RecyclerView.ViewHolder {

        public final CheckBox checkBox;
        public final TextView type;
        public final TextView transactDate;
        public final TextView qty;
        public final TextView rate;
        public final TextView remQty;
        public final TextView info;
        public final TextView quantity;
        /**
         * The record last bound to this holder; it is replaced on every bind.
         */
        public BalanceShare model;

        public BalanceShareViewHolder(AddSellShareRowBinding binding) {
            super(binding.rootView);
            checkBox = binding.checkId;
            type = binding.salesType;
            transactDate = binding.salesTransactDate;
            qty = binding.salesQty;
            rate = binding.salesRate;
            remQty = binding.salesRemQty;
            info = binding.salesInfo;
            quantity = binding.salesQuantity;
        }

        /**
         * Rate and date are set as strings directly, while quantity and balance quantity are
         * numbers converted with String.valueOf.
         */
        void bind(@NotNull BalanceShare model, @NotNull OnQuantityChangedListener listner) {
            this.model = model;
            type.setText(model.getShareTypeCode());
            transactDate.setText(model.getDateAD());
            rate.setText(model.getRate());
            qty.setText((String.valueOf(model.getQuantity())));
            remQty.setText((String.valueOf(model.getBalanceQuantity())));
            info.setText("Broker:" + model.getBroker());
            // Visibility follows the checkbox view's current state, not the record's status,
            // because bind never changes the checkbox; INVISIBLE keeps the field's space so the
            // row does not shift.
            if (checkBox.isChecked()) {
                quantity.setVisibility(View.VISIBLE);
            } else {
                quantity.setVisibility(View.INVISIBLE);
            }
            // Both listeners are rebuilt on each bind so they capture this holder and the record
            // just bound.
            checkBox.setOnClickListener(
                    new BalanceShareCheckListener(this, model, listner));
            quantity.setOnClickListener(
                    new ShareOrderClickListener(this, listner));
        }
    }

    /**
     * Receives the running total of selected quantities after each change.
     */
    public interface OnQuantityChangedListener {
        void onQuantityChanged(int quantity);
    }
}
