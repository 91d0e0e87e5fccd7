/*
 * Binds a CardView row with two buttons, two text views and a LinearLayout of actions. The static
 * inflate builds the row, attaches it to a parent if asked, looks up each required child by id and
 * passes them to the constructor. The public final fields then give callers direct access, and
 * getRoot returns the card for an adapter or parent to use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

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
     * Fields are filled by argument position, and the third argument takes no field of its own, so
     * the seven arguments must keep this order.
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

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates row_service_and_tranning, whose CardView root also fills the cardView slot. The
     * first view missing is named in the exception.
     */
    @NonNull
    public static CardFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // attachToRoot is false, so inflate returns the row itself rather than the parent, while
        // viewGroup still lets the inflater build layout params for the row. When bl is true,
        // viewGroup must be non-null.
        View view = layoutInflater.inflate(R.layout.row_service_and_tranning, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        // n is reassigned before each lookup; when a check fails, control drops out of the nest to
        // the throw with n still holding the id that was just tried.
        int n = R.id.buyServiceButton;
        Button buyServiceButton = view.findViewById(n);
        if (buyServiceButton != null) {
            n = R.id.descriptionServiceTv;
            TextView descriptionServiceTv = view.findViewById(n);
            if (descriptionServiceTv != null) {
                n = R.id.detailsServiceButton;
                Button detailsServiceButton = view.findViewById(n);
                if (detailsServiceButton != null) {
                    n = R.id.linearLayout;
                    LinearLayout linearLayout = view.findViewById(n);
                    if (linearLayout != null) {
                        n = R.id.titleServiceTv;
                        TextView titleServiceTv = view.findViewById(n);
                        if (titleServiceTv != null) {
                            // The cast runs only after all five lookups succeed; a root that is
                            // not a CardView throws ClassCastException here.
                            CardView cardView = (CardView) view;
                            // By position, buyServiceButton becomes editButton,
                            // descriptionServiceTv becomes nameText, detailsServiceButton becomes
                            // deleteButton, linearLayout becomes actionsLayout and titleServiceTv
                            // becomes detailText.
                            return new CardFormBinding(cardView, buyServiceButton, cardView, descriptionServiceTv, detailsServiceButton, linearLayout, titleServiceTv);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
