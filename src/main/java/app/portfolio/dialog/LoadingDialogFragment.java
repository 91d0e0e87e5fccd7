/*
 * Draws a progress spinner inside a dialog whose window background is made transparent, so only
 * the layout's own content is visible. The inflated views are wrapped in a ProgressFrameBinding
 * that is kept in a public field.
 */
package app.portfolio.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import app.ui.binding.ProgressFrameBinding;

import com.ixnorix.merolagani.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogFragment extends DialogFragment {

    public ProgressFrameBinding binding;

    public LoadingDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // getDialog() is only non-null when the fragment is shown as a dialog; checkNotNull throws
        // a NullPointerException otherwise, and likewise for a dialog without a window.
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Bind the layout's views, failing on a missing one
        View view = inflater.inflate(R.layout.loading_dialog, container, false);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading);
        if (progressBar == null) {
            String resourceName = view.getResources().getResourceName(R.id.loading);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout root = (FrameLayout) view;
        binding = new ProgressFrameBinding(root, progressBar);
        return root;
    }
}
