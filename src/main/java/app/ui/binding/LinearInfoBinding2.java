/*
 * Gives typed access to a LinearLayout info block: a title, an inner content layout and two more
 * text views, with getRoot returning the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para um bloco informativo com titulo e conteudo.
 */
public final class LinearInfoBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * fieldsLayout becomes contentLayout, notesText becomes subtitleText and helperText becomes
     * footerText, so the fourth and fifth arguments fill those two text fields in order.
     */
    public LinearInfoBinding2(
            @NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull LinearLayout fieldsLayout,
            @NonNull TextView notesText,
            @NonNull TextView helperText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = fieldsLayout;
        this.subtitleText = notesText;
        this.footerText = helperText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
