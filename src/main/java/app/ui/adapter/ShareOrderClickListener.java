/*
 * Opens a non-cancelable quantity dialog for one share row of BalanceShareAdapter when that row is
 * tapped. It copies the row's rate, remaining quantity and type into the dialog and shows the
 * current quantity as the input hint. It then subtracts that quantity from the shared
 * ListDefaults.count and hands the dialog, the row holder and the listener to
 * DialogConfirmListener for cancel and EditValueClickListener for OK.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnorix.merolagani.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShareOrderClickListener implements View.OnClickListener {
    public final BalanceShareAdapter.BalanceShareViewHolder owner;
    public final BalanceShareAdapter.OnQuantityChangedListener listener;

    public ShareOrderClickListener(BalanceShareAdapter.BalanceShareViewHolder owner,
                                   BalanceShareAdapter.OnQuantityChangedListener listener) {
        this.owner = owner;
        this.listener = listener;
    }


    @Override
    public final void onClick(View view) {
        BalanceShareAdapter.BalanceShareViewHolder owner = this.owner;
        BalanceShareAdapter.OnQuantityChangedListener listener = this.listener;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$listner");
        Dialog dialog = new Dialog(owner.quantity.getContext());
        dialog.setContentView(R.layout.smalldialog);
        Button acceptButton =  dialog.findViewById(R.id.ok);
        Button negativeButton =  dialog.findViewById(R.id.cancel);
        TextView d1 = dialog.findViewById(R.id.dialogRate);
        TextView d2 = dialog.findViewById(R.id.dialogRemQty);
        TextView d3 = dialog.findViewById(R.id.dialogShareType);
        EditText quantityTextView = dialog.findViewById(R.id.etqty);

        d1.setText(owner.rate.getText().toString());
        d2.setText(owner.remQty.getText().toString());
        d3.setText(owner.type.getText().toString());
        quantityTextView.setHint(owner.quantity.getText().toString());

        // num is read when the dialog is built, before any typing, and is handed to the OK
        // listener. Empty text gives 0, and any other non-integer text makes parseInt throw
        // NumberFormatException.
        int num = !Intrinsics.areEqual(quantityTextView.getText().toString(), "") ?
                Integer.parseInt(quantityTextView.getText().toString()) : 0;

        // The back key and outside touches cannot close the dialog, which leaves it to the two
        // button listeners that receive it.
        dialog.setCancelable(false);
        dialog.show();
        // The row's current quantity leaves the shared count each time the dialog opens. With
        // count 100 and quantity "25", count becomes 75 before either button is pressed. The
        // quantity text must parse as an int.
        ListDefaults.count -= Integer.parseInt(owner.quantity.getText().toString());

        // negative button click listener
        negativeButton.setOnClickListener(new DialogConfirmListener(owner, listener, dialog));

        // ok button click listener
        acceptButton.setOnClickListener(new EditValueClickListener(quantityTextView, owner, num, listener, dialog));
    }
}
