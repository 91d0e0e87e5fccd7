/*
 * Presents a title-less dialog with two buttons and a message view, and reports through a
 * StringCallback given at construction. onCreateDialog strips the title, and onCreateView inflates
 * and binds the views. onActivityCreated runs after both and wires the buttons to listener objects
 * that receive this fragment.
 */
package app.portfolio.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.AppButtonPairBinding;
import app.callbacks.StringCallback;

import com.ixnorix.merolagani.R;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateEmailDialogFragment extends DialogFragment {

    public final StringCallback clickListener;
    public AppButtonPairBinding binding;

    /**
     * Used when the framework re-creates the fragment; it leaves clickListener null, which
     * onActivityCreated treats as a reason to close.
     */
    public UpdateEmailDialogFragment() {
        this.clickListener = null;
    }

    public UpdateEmailDialogFragment(StringCallback clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Window features must be requested before content is added to the window, which is why
        // this happens while the dialog is created rather than in onCreateView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Bind the layout's views, failing on the first missing one
        View view = inflater.inflate(R.layout.update_email_dialog, container, false);
        // missingId is advanced before each lookup, so the exception below names the first absent
        // view; for example, a layout lacking notNow fails with that id even though
        // btn_updateEmail was found.
        int missingId = R.id.btn_updateEmail;
        AppCompatButton updateEmailButton = (AppCompatButton) view.findViewById(R.id.btn_updateEmail);
        if (updateEmailButton != null) {
            missingId = R.id.notNow;
            AppCompatButton notNowButton = (AppCompatButton) view.findViewById(R.id.notNow);
            if (notNowButton != null) {
                missingId = R.id.textView21;
                TextView messageView = (TextView) view.findViewById(R.id.textView21);
                if (messageView != null) {
                    // The inflated root itself must be a RelativeLayout for this cast to succeed.
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new AppButtonPairBinding(root, updateEmailButton, notNowButton, messageView);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A copy that the system re-creates has no callback, so it closes; the dashboard asks again.
        if (clickListener == null) {
            dismissAllowingStateLoss();
            return;
        }

        // binding is non-null here because onCreateView has already run and would have thrown on
        // any missing view.
        binding.secondaryButton.setOnClickListener(new CancelClickListener(this));

        binding.primaryButton.setOnClickListener(new UpdateEmailClickListener(this));
    }
}
