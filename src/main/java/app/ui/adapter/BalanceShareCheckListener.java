/*
 * Handles a tap on a balance row's checkbox; CheckBox has already toggled its state when onClick
 * runs, so isChecked gives the new state. Checking marks the record selected, fills the quantity
 * field with the remaining quantity and adds it to the shared ListDefaults.count; unchecking
 * subtracts the number then shown in the quantity field. Either way the new total goes to the
 * listener.
 */
package app.ui.adapter;

import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.model.balance_share.BalanceShare;

public final class BalanceShareCheckListener implements View.OnClickListener {

    public final BalanceShareAdapter.BalanceShareViewHolder holder;
    public final BalanceShare model;
    public final BalanceShareAdapter.OnQuantityChangedListener listener;

    @Override
    public final void onClick(View v) {
        if (holder.checkBox.isChecked()) {
            model.setStatus(true);
            holder.quantity.setVisibility(View.VISIBLE);
            // The sale quantity starts as the whole remaining quantity; for example, a remaining
            // quantity of 50 takes count from 0 to 50.
            holder.quantity.setText(holder.remQty.getText().toString());
            model.setSalesQty(holder.quantity.getText().toString());
            // parseInt throws NumberFormatException if the copied text is not a whole number.
            ListDefaults.count =
                    ListDefaults.count + Integer.parseInt(holder.quantity.getText().toString());
            listener.onQuantityChanged(ListDefaults.count);
        } else {
            model.setStatus(false);
            holder.quantity.setVisibility(View.INVISIBLE);
            // Restores the remaining quantity text from the record's balance quantity.
            holder.remQty.setText(String.valueOf(model.getBalanceQuantity()));
            // Subtracts the quantity as shown now, which may differ from the amount added on
            // checking; with count 50 and the field showing 50, count returns to 0.
            ListDefaults.count =
                    ListDefaults.count - Integer.parseInt(holder.quantity.getText().toString());
            listener.onQuantityChanged(ListDefaults.count);
        }
    }

    public BalanceShareCheckListener(
            BalanceShareAdapter.BalanceShareViewHolder holder,
            BalanceShare model,
            BalanceShareAdapter.OnQuantityChangedListener listener
    ) {
        this.holder = holder;
        this.model = model;
        this.listener = listener;
    }
}
