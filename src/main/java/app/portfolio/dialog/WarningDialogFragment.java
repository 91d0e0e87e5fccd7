/*
 * Builds a title-less unsubscribe confirmation dialog whose prompt names the item held in the
 * public title field. onCreateView inflates and binds six views, and onActivityCreated fills in
 * the prompt and attaches listener objects that receive this fragment. title, serviceId,
 * packageCode and clickListener are never assigned in this class, so they keep whatever values are
 * set on the public fields.
 */
package app.portfolio.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.ConstraintFormBinding;

import com.ixnorix.merolagani.R;

import kotlin.jvm.internal.Intrinsics;

public final class WarningDialogFragment extends DialogFragment {

    public static final int NO_RESULT = 0;
    public ConstraintFormBinding binding;
    /**
     * Read in onActivityCreated; a null value is printed as the text null in the prompt.
     */
    public String title;
    public String serviceId;
    public String packageCode;
    public ConfirmListener clickListener;

    public WarningDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // getDialog() returns null when the fragment is not shown as a dialog, so the no-title
        // request is skipped in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // Bind the layout's views, failing on the first missing one
        View view = inflater.inflate(R.layout.warning_dialog, container, false);
        // missingId tracks the view being looked up, so if txtMessage is absent the exception
        // names txtMessage rather than an earlier view.
        int missingId = R.id.textView15;
        TextView titleView = (TextView) view.findViewById(R.id.textView15);
        if (titleView != null) {
            missingId = R.id.txtMessage;
            TextView messageView = (TextView) view.findViewById(R.id.txtMessage);
            if (messageView != null) {
                missingId = R.id.view2;
                View divider = view.findViewById(R.id.view2);
                if (divider != null) {
                    missingId = R.id.wd_btnCancel;
                    Button cancelButton = (Button) view.findViewById(R.id.wd_btnCancel);
                    if (cancelButton != null) {
                        missingId = R.id.wd_btnOk;
                        Button okButton = (Button) view.findViewById(R.id.wd_btnOk);
                        if (okButton != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ConstraintFormBinding(root, titleView, messageView, divider, cancelButton, okButton);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With title set to X, the text becomes "Are you sure you want to unsubscribe X ?",
        // including the space before the question mark.
        binding.titleText.setText("Are you sure you want to unsubscribe " + title + " ?");

        binding.confirmButton.setOnClickListener(new CloseClickListener(this));

        binding.cancelButton.setOnClickListener(new ServiceClickListener(this));
    }

    /**
     * Callback taking three strings for a confirmed action.
     */
    public interface ConfirmListener {
        void onConfirm(String message, String title, String confirmText);
    }

}
