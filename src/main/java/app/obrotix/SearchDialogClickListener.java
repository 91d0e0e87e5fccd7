/*
 * Applies the ObroTix search dialog. It takes the date, symbol, buyer and seller typed into the
 * dialog's fields, shows the date as the action bar subtitle, closes the dialog and reloads the
 * fragment's data with those four filters.
 */
package app.obrotix;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SearchDialogClickListener implements View.OnClickListener {
    public final EditText $dateInput;
    public final AlertDialog $alertDialog;
    public final AutoCompleteTextView $symbolInput;
    public final EditText $buyerInput;
    public final EditText $sellerInput;
    public final ObroTixFragment this$0;

    public SearchDialogClickListener(EditText editText, ObroTixFragment obroTixFragment, AlertDialog alertDialog, AutoCompleteTextView autoCompleteTextView, EditText editText2, EditText editText3) {
        this.$dateInput = editText;
        this.this$0 = obroTixFragment;
        this.$alertDialog = alertDialog;
        this.$symbolInput = autoCompleteTextView;
        this.$buyerInput = editText2;
        this.$sellerInput = editText3;
    }

    @Override
    public final void onClick(View view) {
        EditText dateInput = this.$dateInput;
        ObroTixFragment fragment = this.this$0;
        AlertDialog alertDialog = this.$alertDialog;
        AutoCompleteTextView symbolInput = this.$symbolInput;
        EditText buyerInput = this.$buyerInput;
        EditText sellerInput = this.$sellerInput;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        String date = dateInput.getText().toString();
        // The subtitle uses the raw field text, so an empty date shows "As of " with nothing after
        // it.
        fragment.getActionBar().setSubtitle("As of " + date);
        alertDialog.dismiss();
        // The arguments go in the order symbol, buyer, seller, then date, the same positions
        // ClearDialogClickListener fills with empty strings. The date is the same string shown in
        // the subtitle, and the dialog is already dismissed before the load starts.
        fragment.loadObroTix(symbolInput.getText().toString(), buyerInput.getText().toString(), sellerInput.getText().toString(), date);
    }
}
