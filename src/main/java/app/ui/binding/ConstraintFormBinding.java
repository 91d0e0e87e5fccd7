/*
 * Gives direct access to a title and a pair of confirm and cancel buttons inside a
 * ConstraintLayout, with getRoot returning that layout for attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para layout com ConstraintLayout, titulo e botoes de decisao.
 */
public final class ConstraintFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    /**
     * Position matters: the second argument is footerText and the third titleText, so passing the
     * two text views in the other order stores the wrong one. yesButton becomes confirmButton and
     * noButton becomes cancelButton.
     */
    public ConstraintFormBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView footerText,
            @NonNull TextView titleText,
            @NonNull View dividerView,
            @NonNull Button yesButton,
            @NonNull Button noButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.confirmButton = yesButton;
        this.cancelButton = noButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
