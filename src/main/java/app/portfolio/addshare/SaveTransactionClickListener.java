/*
 * Validates the add-share form when Save is clicked and, only if it passes, asks for confirmation
 * before handing off to AddShareClickListener. The fragment's validationType string picks which
 * fields are required: two recognised types check six fields, the broker-free type checks five and
 * skips inputTwo, and any other value requires nothing. Every required field is checked in turn,
 * so all empty fields get their error at once rather than stopping at the first. validCount is
 * then compared with the number of checks in that case to decide validity.
 */
package app.portfolio.addshare;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public final class SaveTransactionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // an unknown validation type needs no checks
        boolean isValid = true;
        // Counts fields that passed in the chosen case; since it is compared with that case's
        // number of checks, adding or removing a check means updating the threshold too.
        int validCount = 0;

        // Switching on a String throws NullPointerException if validationType is null, so it must
        // be set before the button can be clicked.
        switch (fragment.validationType) {

            // Requires the date label, labelEight, a spinner choice, the company symbol and both
            // inputs.
            case "ALL_VALIDATION":
                // labelSeven is filled by the date-picker OK handler, so it stays empty until a
                // date has been picked.
                if (fragment.binding.labelSeven.getText().toString().length() == 0) {
                    //show error
                    TextView editText = fragment.binding.labelSeven;
                    fragment.showError(editText);
                } else {
                    validCount++;
                }

                if (fragment.binding.labelEight.getText().toString().length() == 0) {
                    //show error
                    TextView addTransDateBS = fragment.binding.labelEight;
                    fragment.showError(addTransDateBS);
                } else {
                    validCount++;
                }

                // Position 0 counts as no choice, so the first spinner entry can never satisfy
                // this check.
                if (fragment.binding.spinnerFour.getSelectedItemPosition() == 0) {
                    //show error
                    Spinner addShareType = fragment.binding.spinnerFour;
                    fragment.showSpinnerError(addShareType);
                } else {
                    validCount++;
                }

                if (fragment.binding.autoCompleteInput.getText().toString().length() == 0) {
                    //show error
                    AutoCompleteTextView autoTextViewCompanySymbol = fragment.binding.autoCompleteInput;
                    fragment.showError(autoTextViewCompanySymbol);
                } else {
                    validCount++;
                }

                if (fragment.binding.inputOne.getText().toString().length() == 0) {
                    //show error
                    EditText addQunatity = fragment.binding.inputOne;
                    fragment.showError(addQunatity);
                } else {
                    validCount++;
                }
                if (fragment.binding.inputTwo.getText().toString().length() == 0) {
                    EditText addRate = fragment.binding.inputTwo;
                    fragment.showError(addRate);
                } else {
                    validCount++;
                }
                // All six must pass; for example, an empty inputTwo with the rest filled leaves
                // validCount at 5 and isValid false.
                isValid = (validCount == 6);
                break;
            // Runs the same six checks as ALL_VALIDATION, in the same order, with the same
            // threshold.
            case "RATE_VALIDATION":
                if (fragment.binding.labelSeven.getText().toString().length() == 0) {
                    //show error
                    TextView addTransDateAD = fragment.binding.labelSeven;
                    fragment.showError(addTransDateAD);
                } else {
                    validCount++;
                }

                if (fragment.binding.labelEight.getText().toString().length() == 0) {
                    //show error
                    TextView addTransDateBS = fragment.binding.labelEight;
                    fragment.showError(addTransDateBS);
                } else {
                    validCount++;
                }

                if (fragment.binding.spinnerFour.getSelectedItemPosition() == 0) {
                    //show error
                    Spinner addShareType = fragment.binding.spinnerFour;
                    fragment.showSpinnerError(addShareType);
                } else {
                    validCount++;
                }

                if (fragment.binding.autoCompleteInput.getText().toString().length() == 0) {
                    //show error
                    AutoCompleteTextView autoTextViewCompanySymbol = fragment.binding.autoCompleteInput;
                    fragment.showError(autoTextViewCompanySymbol);
                } else {
                    validCount++;
                }

                if (fragment.binding.inputOne.getText().toString().length() == 0) {
                    //show error
                    EditText addQunatity = fragment.binding.inputOne;
                    fragment.showError(addQunatity);
                } else {
                    validCount++;
                }

                if (fragment.binding.inputTwo.getText().toString().length() == 0) {
                    EditText addRate = fragment.binding.inputTwo;
                    fragment.showError(addRate);
                } else {
                    validCount++;
                }

                isValid = (validCount == 6);
                break;
            // Same as the first five checks above; inputTwo is not required here.
            case "NO_NEED_TO_VALIDAT_BROKER":
                if (fragment.binding.labelSeven.getText().toString().length() == 0) {
                    //show error
                    TextView addTransDateAD = fragment.binding.labelSeven;
                    fragment.showError(addTransDateAD);
                } else {
                    validCount++;
                }

                if (fragment.binding.labelEight.getText().toString().length() == 0) {
                    //show error
                    TextView addTransDateBS = fragment.binding.labelEight;
                    fragment.showError(addTransDateBS);
                } else {
                    validCount++;
                }

                if (fragment.binding.spinnerFour.getSelectedItemPosition() == 0) {
                    //show error
                    Spinner addShareType = fragment.binding.spinnerFour;
                    fragment.showSpinnerError(addShareType);
                } else {
                    validCount++;
                }

                if (fragment.binding.autoCompleteInput.getText().toString().length() == 0) {
                    //show error
                    AutoCompleteTextView autoTextViewCompanySymbol = fragment.binding.autoCompleteInput;
                    fragment.showError(autoTextViewCompanySymbol);
                } else {
                    validCount++;
                }

                if (fragment.binding.inputOne.getText().toString().length() == 0) {
                    //show error
                    EditText addQunatity = fragment.binding.inputOne;
                    fragment.showError(addQunatity);
                } else {
                    validCount++;
                }
                // The threshold of 5 matches the five checks in this case; for example, only the
                // spinner left at position 0 gives 4 and no dialog.
                isValid = (validCount == 5);
                break;
        }
        // When invalid, nothing more happens here; the errors were already shown field by field
        // above.
        if (isValid) {
            // Saving only starts from the positive button; the negative button has no listener and
            // just closes the dialog.
            new AlertDialog.Builder(fragment.getHostActivity())
                    .setTitle("Confirmation")
                    .setMessage("Do you really want to save your data?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(
                            android.R.string.yes,
                            new AddShareClickListener(fragment)
                    )
                    .setNegativeButton(android.R.string.no, null).show();
        }
    }

    /**
     * Host whose binding, validationType and error helpers are read on each click; set once in the
     * constructor.
     */
    public final AddShareFragment fragment;

    public SaveTransactionClickListener(AddShareFragment fragment) {
        this.fragment = fragment;
    }

}
