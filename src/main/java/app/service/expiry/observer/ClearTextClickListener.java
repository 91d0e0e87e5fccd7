/*
 * Dialog button handler that empties the given EditText, when there is one, and then dismisses the
 * dialog either way, so a null field still closes it.
 */
package app.service.expiry.observer;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ixnorix.merolagani.acl.mvvm.view.base.MyBaseActivity;

public final class ClearTextClickListener implements DialogInterface.OnClickListener {
    public final EditText editText;

    public ClearTextClickListener(EditText editText2) {
        this.editText = editText2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        EditText editText2 = this.editText;
        if (editText2 != null) {
            editText2.setText("");
        }
        dialogInterface.dismiss();
    }
}
