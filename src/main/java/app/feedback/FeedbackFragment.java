/*
 * Shows a fixed version label and a button that opens the feedback dialog. onCreateView binds the
 * button and the label, and onViewCreated sets the action bar title. onActivityCreated runs after
 * both; it fills the label and attaches FeedbackDialogClickListener to the button. The
 * FeedbackViewModel is created lazily through ViewModelProvider and scoped to this fragment.
 */
package app.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.LazyKt;
import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.ButtonTextBinding;

import com.ixnorix.merolagani.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedbackFragment extends MyBaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Null until onCreateView; onActivityCreated throws if it is still null.
     */
    public ButtonTextBinding binding;
    /**
     * Holds a lazy initializer; the view model is built the first time its value is read and the
     * same instance is returned afterwards.
     */
    public final Lazy viewModel$delegate;

    public FeedbackFragment() {
        // Creates the view model on first access
        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                // ViewModelProvider(this) scopes the model to this fragment, so it survives
                // configuration changes but not the fragment's removal.
                ViewModel model = new ViewModelProvider(FeedbackFragment.this).get(FeedbackViewModel.class);
                Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).get(FeedbackViewModel::class.java)");
                return (FeedbackViewModel) model;
            }
        }
        viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_feedback, container, false);
        int i = R.id.btnFeedback;
        // missingId is updated before each lookup, so the exception names btnFeedback if the
        // button is missing, and ff_versionName if only the label is.
        int missingId = R.id.btnFeedback;
        Button button = (Button) inflate.findViewById(i);
        if (button != null) {
            missingId = R.id.ff_versionName;
            TextView textView = (TextView) inflate.findViewById(missingId);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                ButtonTextBinding buttonTextBinding = new ButtonTextBinding(linearLayout, button, textView);
                Intrinsics.checkNotNullExpressionValue(buttonTextBinding, "inflate(inflater, container, false)");
                this.binding = buttonTextBinding;
                return linearLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getActionBar().setTitle("Info & Feedback");
        getActionBar().setSubtitle(null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ButtonTextBinding buttonTextBinding = this.binding;
        if (buttonTextBinding != null) {
            // The label shows a literal string, not a value read from the installed package.
            buttonTextBinding.label.setText("Version 3.3.0");
            ButtonTextBinding buttonTextBinding2 = this.binding;
            if (buttonTextBinding2 != null) {
                // Each click builds a fresh dialog through the listener.
                buttonTextBinding2.button.setOnClickListener(new FeedbackDialogClickListener(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Companion with no members; its constructor takes a marker argument, which is passed as null.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
