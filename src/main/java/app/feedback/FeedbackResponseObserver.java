/*
 * Handles each posted feedback response. It closes the shared loading dialog, shows the server's
 * message as a toast, and on success clears a form field and closes the feedback dialog.
 */
package app.feedback;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;

import app.portfolio.dialog.LoadingDialogManager;
import app.ui.binding.EditFormBinding;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.feedback.FeedbackResponse;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackResponseObserver implements Observer {
    public final EditFormBinding binding;
    public final AlertDialog alertDialog;

    public FeedbackResponseObserver(EditFormBinding editFormBinding, AlertDialog alertDialog) {
        this.binding = editFormBinding;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        EditFormBinding editFormBinding = this.binding;
        AppCompatDialog dialog = this.alertDialog;
        FeedbackResponse feedbackResponse = (FeedbackResponse) obj;
        Intrinsics.checkNotNullParameter(editFormBinding, "$view");
        Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
        // Dismissed for every value, including null, so a failed request, which FeedbackCallback
        // posts as null, also ends the loading state.
        LoadingDialogManager.dialog.dismiss();
        if (feedbackResponse != null) {
            String message = feedbackResponse.getMessage();
            // A null message fails this check and throws before any toast is shown.
            Intrinsics.checkNotNullParameter(message, "message");
            Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG).show();
            // The status must equal "Success" exactly, case included; any other status leaves the
            // dialog open with its text, so the user can edit and send again.
            if (Intrinsics.areEqual(feedbackResponse.getStatus(), "Success")) {
                editFormBinding.searchField.setText("");
                dialog.dismiss();
            }
        }
    }
}
