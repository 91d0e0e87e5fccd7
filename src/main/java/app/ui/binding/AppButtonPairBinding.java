/*
 * Holds direct references to the views of a layout with a RelativeLayout root and two
 * AppCompatButtons, so callers reach them without findViewById. getRoot hands the RelativeLayout
 * to whatever attaches the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para layout com duas acoes principais e um texto.
 */
public final class AppButtonPairBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    /**
     * Arguments are mapped by position: titleButton becomes primaryButton and subtitleButton
     * becomes secondaryButton, so swapping the two arguments swaps the fields.
     */
    public AppButtonPairBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatButton titleButton,
            @NonNull AppCompatButton subtitleButton,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.primaryButton = titleButton;
        this.secondaryButton = subtitleButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
