package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para card com textos e duas acoes.
 */
public final class CardFormBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final Button editButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final TextView detailText;

    /**
     * Two Buttons and two TextViews are interleaved with other views. Each is stored under its own
     * name, so callers must follow this order exactly.
     */
    public CardFormBinding(
            @NonNull CardView rootView,
            @NonNull Button editButton,
            @NonNull CardView cardView,
            @NonNull TextView nameText,
            @NonNull Button deleteButton,
            @NonNull LinearLayout actionsLayout,
            @NonNull TextView detailText) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.nameText = nameText;
        this.deleteButton = deleteButton;
        this.actionsLayout = actionsLayout;
        this.detailText = detailText;
    }

    /**
     * Returns the CardView root, the same object as rootView.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
