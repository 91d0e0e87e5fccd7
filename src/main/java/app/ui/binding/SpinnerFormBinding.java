/*
 * Exposes a RelativeLayout root, a submit Button and a RecyclerView as final fields, so callers
 * can wire the submit action and fill the list without lookups; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Binding para layout com Spinner e acao principal, usando RelativeLayout.
 */
public final class SpinnerFormBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button submitButton;

    /**
     * Filled from the seventh constructor argument.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * submitButton is the second argument and recyclerView the seventh. The sixth argument is a
     * MaterialSpinner from the jaredrummler materialspinner library, so its type is tied to that
     * dependency.
     */
    public SpinnerFormBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button submitButton,
            @NonNull Button titleButton,
            @NonNull FrameLayout statusLayout,
            @NonNull TextView statusText,
            @NonNull MaterialSpinner optionsSpinner,
            @NonNull RecyclerView recyclerView,
            @NonNull Button forgotButton,
            @NonNull TextView labelText,
            @NonNull LinearLayout dividerLayout,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
