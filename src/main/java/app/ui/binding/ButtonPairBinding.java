/*
 * Keeps the root view and one confirm Button from a view tree that has already been built, so
 * callers read confirmButton directly and attach the tree through getRoot. rootView is typed as
 * plain View, so getRoot needs no cast whatever the root class is.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para layout com um botao de confirmacao e texto.
 */
public final class ButtonPairBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final Button confirmButton;

    public ButtonPairBinding(@NonNull View rootView, @NonNull Button confirmButton, @NonNull LinearLayout buttonsLayout, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
