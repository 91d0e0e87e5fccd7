/*
 * Gives typed access to a button and two text views in a RelativeLayout, so callers set texts and
 * a click handler directly; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para um layout com botao e dois textos.
 */
public final class RelativeTextBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * menuButton is stored as actionButton; titleText and subtitleText keep their names and are
     * filled by the third and fourth arguments.
     */
    public RelativeTextBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button menuButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.actionButton = menuButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
