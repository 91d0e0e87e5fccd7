/*
 * Holds a CardView root, a content LinearLayout and two text views for a summary card, letting
 * callers set the texts without lookups; getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para um card de resumo com titulo e detalhes.
 */
public final class CardSummaryBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The descriptionText argument is stored in subtitleText, so the fourth and fifth arguments
     * fill titleText and subtitleText in that order, after the separate card argument.
     */
    public CardSummaryBinding(
            @NonNull CardView rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull CardView card,
            @NonNull TextView titleText,
            @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = descriptionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
