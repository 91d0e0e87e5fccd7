/*
 * Exposes the cancel and save Buttons of a screen with a RelativeLayout root as final fields,
 * letting callers attach click handlers without lookups; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para layout em RelativeLayout com duas acoes principais.
 */
public final class RelativeButtonsBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button saveButton;

    /**
     * cancelButton and saveButton must be the second and third arguments, because fields are
     * filled by position rather than by name.
     */
    public RelativeButtonsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button cancelButton,
            @NonNull Button saveButton,
            @NonNull FrameLayout spinnerFrame,
            @NonNull LinearLayout filterLayout,
            @NonNull Button magnitudeButton,
            @NonNull Button distanceButton,
            @NonNull LinearLayout mapLayout) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
