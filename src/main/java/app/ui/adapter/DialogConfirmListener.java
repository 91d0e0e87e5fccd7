/*
 * When its view is clicked, adds the row's displayed quantity to the running total in
 * ListDefaults.count, passes the new total to the listener and closes the dialog.
 * EditValueClickListener also changes that total.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class DialogConfirmListener implements View.OnClickListener {
    public final BalanceShareAdapter.BalanceShareViewHolder owner;
    public final BalanceShareAdapter.OnQuantityChangedListener listener;
    public final Dialog dialog;
    public DialogConfirmListener(@NotNull BalanceShareAdapter.BalanceShareViewHolder owner, @NotNull BalanceShareAdapter.OnQuantityChangedListener listener, @NotNull Dialog dialog) {
        this.owner = owner;
        this.listener = listener;
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        // Example: a total of 20 and quantity text "5" give 25. Non-numeric text throws
        // NumberFormatException before the listener or dismiss run.
        ListDefaults.count += Integer.parseInt(this.owner.quantity.getText().toString());

        this.listener.onQuantityChanged(ListDefaults.count);
        this.dialog.dismiss();
    }
}
