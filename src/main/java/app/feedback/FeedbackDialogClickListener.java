/*
 * Opens the feedback form when its button is tapped. Each click builds a new alert dialog on the
 * host activity and inflates the form layout. It resolves every required view into an
 * EditFormBinding, then shows the dialog with the stored e-mail prefilled. The cancel button gets
 * a DismissClickListener. The send button gets a FeedbackSendListener holding the binding, the
 * fragment and the dialog, so sending can read the form and close the dialog.
 */
package app.feedback;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import app.ui.binding.EditFormBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDialogClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    public FeedbackDialogClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackFragment feedbackFragment = this.fragment;
        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        final Activity activity = feedbackFragment.getHostActivity();
        final AlertDialog create = new AlertDialog.Builder(activity).create();
        Intrinsics.checkNotNullExpressionValue(create, "dialog.create()");
        LayoutInflater layoutInflater = feedbackFragment.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.feedback_dialog, (ViewGroup) null, false);
        // i is set before each lookup, so when a view is absent the exception after the nested
        // checks names the id that was not found; for example, if the first four views exist, it
        // names messageET.
        int i = R.id.emailET;
        EditText editText = (EditText) inflate.findViewById(i);
        if (editText != null) {
            i = R.id.emailT1;
            TextView textView = (TextView) inflate.findViewById(i);
            if (textView != null) {
                i = R.id.feedback_cancel;
                Button button = (Button) inflate.findViewById(i);
                if (button != null) {
                    i = R.id.feedback_send;
                    Button button2 = (Button) inflate.findViewById(i);
                    if (button2 != null) {
                        i = R.id.messageET;
                        EditText editText2 = (EditText) inflate.findViewById(i);
                        if (editText2 != null) {
                            i = R.id.messageT1;
                            TextView textView2 = (TextView) inflate.findViewById(i);
                            if (textView2 != null) {
                                // The title view's id comes from a separate R class, and the
                                // layout must use that same id for the lookup to succeed.
                                i = androidx.work.R.id.title;
                                TextView textView3 = (TextView) inflate.findViewById(i);
                                if (textView3 != null) {
                                    EditFormBinding editFormBinding = new EditFormBinding((RelativeLayout) inflate, editText, textView, button, button2, editText2, textView2, textView3);
                                    Intrinsics.checkNotNullExpressionValue(editFormBinding, "inflate(layoutInflater, null, false)");
                                    // The form is set as the dialog's content before show, so the
                                    // dialog appears with it in place.
                                    create.setView(inflate);
                                    create.show();
                                    // The e-mail is read from the default shared preferences under
                                    // "userEmail"; when none is stored, the field is set to an
                                    // empty string.
                                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApplication.application);
                                    Intrinsics.checkNotNullExpressionValue(sp, "getDefaultSharedPreferences(MyApplication.context)");
                                    Intrinsics.checkNotNullParameter("userEmail", "key");
                                    // Prefill the stored e-mail address
                                    editText.setText(sp.getString("userEmail", ""));
                                    // button is the cancel control and button2 the send control,
                                    // in the order they were looked up above.
                                    button.setOnClickListener(new DismissClickListener(create));
                                    button2.setOnClickListener(new FeedbackSendListener(editFormBinding, feedbackFragment, create));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
