/*
 * Exposes four Buttons of a screen with a RelativeLayout root as ordered fields so callers can
 * wire each option; getRoot returns the root for attaching.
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
 * Binding para layout com quatro acoes.
 */
public final class FourButtonBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    /**
     * opcao0 through opcao3 fill firstButton through fourthButton in order. They are the third to
     * sixth arguments, after spinnerFrame, and are followed by two layout arguments.
     */
    public FourButtonBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout spinnerFrame,
            @NonNull Button opcao0,
            @NonNull Button opcao1,
            @NonNull Button opcao2,
            @NonNull Button opcao3,
            @NonNull RelativeLayout inviteLayout,
            @NonNull LinearLayout planLayout) {
        this.rootView = rootView;
        this.firstButton = opcao0;
        this.secondButton = opcao1;
        this.thirdButton = opcao2;
        this.fourthButton = opcao3;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
