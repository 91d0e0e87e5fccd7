/*
 * Validates a quantity typed into a dialog. When the value is accepted, it is written to the row's
 * view and model, and the shared total in ListDefaults.count moves by the difference from the old
 * value. Rejected input marks the field with an error and keeps the dialog open so it can be
 * corrected.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.jetbrains.annotations.NotNull;

public final class EditValueClickListener implements View.OnClickListener {
    public final EditText input;
    public final BalanceShareAdapter.BalanceShareViewHolder owner;
    /**
     * Row quantity when the dialog was built. It is removed from the total before the new value is
     * added.
     */
    public final int previousValue;
    public final BalanceShareAdapter.OnQuantityChangedListener listener;
    public final Dialog dialog;
    public EditValueClickListener(@NotNull EditText input, @NotNull BalanceShareAdapter.BalanceShareViewHolder owner, int previousValue, @NotNull BalanceShareAdapter.OnQuantityChangedListener listener, @NotNull Dialog dialog) {
        this.input = input;
        this.owner = owner;
        this.previousValue = previousValue;
        this.listener = listener;
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        String error;
        if (this.input.getText().toString().length() == 0) {
            error = "Field cannot be empty";
            this.input.setError(error);
        } else {
            // Non-numeric text throws NumberFormatException here, and neither the row nor the
            // total changes.
            int entered = Integer.parseInt(this.input.getText().toString());
            // The new value may not exceed the remaining quantity
            if (entered <= Integer.parseInt(this.owner.remQty.getText().toString())) {
                this.owner.quantity.setText(this.input.getText().toString());
                this.owner.model.setSalesQty(this.input.getText().toString());
                // Example: a total of 50, previous value 10 and entered 15 give 50 - 10 + 15 = 55.
                ListDefaults.count -= this.previousValue;
                ListDefaults.count += Integer.parseInt(this.input.getText().toString());
                this.listener.onQuantityChanged(ListDefaults.count);
                this.dialog.dismiss();
            } else {
                error = "Invalid value";
                this.input.setError(error);
            }
        }
    }
}
