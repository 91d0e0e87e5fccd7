/*
 * Binds a detail screen with a ScrollView root that holds many text views, three buttons and
 * several layouts. inflate builds the layout with no parent, looks up each child through find in
 * argument order and passes them to the constructor, which copies them into public final fields.
 * Callers then attach getRoot and fill the texts or wire the buttons.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

/**
 * Binding para layout de detalhes com ScrollView e acoes.
 */
public final class ScrollDetailBinding3 implements ViewBinding {

    @NonNull
    public final ScrollView rootView;

    /**
     * inflate fills this from appaTax.
     */
    @NonNull
    public final TextView titleText;

    /**
     * inflate fills this from appaTaxValue.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * inflate fills this from appaVatVisi.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * inflate fills this from btnNtc.
     */
    @NonNull
    public final Button primaryButton;

    /**
     * inflate fills this from button_esewa.
     */
    @NonNull
    public final Button secondaryButton;

    /**
     * inflate fills this from button_ncell.
     */
    @NonNull
    public final Button tertiaryButton;

    /**
     * inflate fills this from disclaimer.
     */
    @NonNull
    public final TextView valueText;

    /**
     * inflate fills this from downTotalTextView.
     */
    @NonNull
    public final TextView labelText;

    /**
     * inflate fills this from esewaLinerLayout.
     */
    @NonNull
    public final LinearLayout detailsLayout;

    /**
     * Filled from the illustrationImage argument, which inflate takes from esewaLogo.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * inflate fills this from isNcellPayment.
     */
    @NonNull
    public final LinearLayout buttonsLayout;

    /**
     * inflate fills this from itemCodeTextView.
     */
    @NonNull
    public final TextView footerText;

    /**
     * inflate fills this from linearLayoutCompatTextUpdate.
     */
    @NonNull
    public final LinearLayoutCompat toolbarLayout;

    /**
     * inflate fills this from notice.
     */
    @NonNull
    public final TextView statusText;

    /**
     * inflate fills this from ntcLinearLayout.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * inflate fills this from periodTextView.
     */
    @NonNull
    public final TextView hintText;

    /**
     * inflate fills this from rateTextView.
     */
    @NonNull
    public final TextView noteText;

    /**
     * inflate fills this from textUpdate.
     */
    @NonNull
    public final TextView captionText;

    /**
     * inflate fills this from textUpdateNumber.
     */
    @NonNull
    public final TextView dateText;

    /**
     * inflate fills this from totalTextView.
     */
    @NonNull
    public final TextView amountText;

    public ScrollDetailBinding3(
            @NonNull ScrollView rootView,
            @NonNull LinearLayout invoiceConsumptionContainer,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView descriptionText,
            @NonNull Button primaryButton,
            @NonNull Button secondaryButton,
            @NonNull Button tertiaryButton,
            @NonNull TextView valueText,
            @NonNull TextView labelText,
            @NonNull LinearLayout detailsLayout,
            @NonNull ImageView illustrationImage,
            @NonNull LinearLayout buttonsLayout,
            @NonNull TextView footerText,
            @NonNull LinearLayoutCompat toolbarLayout,
            @NonNull TextView statusText,
            @NonNull LinearLayout bottomLayout,
            @NonNull TextView hintText,
            @NonNull TextView noteText,
            @NonNull TextView captionText,
            @NonNull TextView dateText,
            @NonNull TextView amountText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.valueText = valueText;
        this.labelText = labelText;
        this.detailsLayout = detailsLayout;
        this.iconImage = illustrationImage;
        this.buttonsLayout = buttonsLayout;
        this.footerText = footerText;
        this.toolbarLayout = toolbarLayout;
        this.statusText = statusText;
        this.bottomLayout = bottomLayout;
        this.hintText = hintText;
        this.noteText = noteText;
        this.captionText = captionText;
        this.dateText = dateText;
        this.amountText = amountText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds activity_purchase_process_activity. The unstored LinearLayout argument gets the
     * scroll view's content layout.
     */
    @NonNull
    public static ScrollDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the returned root itself.
        View view = inflater.inflate(R.layout.activity_purchase_process_activity, null, false);
        ScrollView root = (ScrollView) view;
        // A ScrollView holds at most one child, and getChildAt(0) returns null rather than
        // throwing when it has none. Lookups run left to right, so the first missing id in this
        // list is the one reported.
        return new ScrollDetailBinding3(root, (LinearLayout) root.getChildAt(0),
                (TextView) find(view, R.id.appaTax), (TextView) find(view, R.id.appaTaxValue),
                (TextView) find(view, R.id.appaVatVisi), (Button) find(view, R.id.btnNtc),
                (Button) find(view, R.id.button_esewa), (Button) find(view, R.id.button_ncell),
                (TextView) find(view, R.id.disclaimer), (TextView) find(view, R.id.downTotalTextView),
                (LinearLayout) find(view, R.id.esewaLinerLayout), (ImageView) find(view, R.id.esewaLogo),
                (LinearLayout) find(view, R.id.isNcellPayment), (TextView) find(view, R.id.itemCodeTextView),
                (LinearLayoutCompat) find(view, R.id.linearLayoutCompatTextUpdate),
                (TextView) find(view, R.id.notice), (LinearLayout) find(view, R.id.ntcLinearLayout),
                (TextView) find(view, R.id.periodTextView), (TextView) find(view, R.id.rateTextView),
                (TextView) find(view, R.id.textUpdate), (TextView) find(view, R.id.textUpdateNumber),
                (TextView) find(view, R.id.totalTextView));
    }

    /**
     * The explicit cast at each call site decides the type, so a view of the wrong class throws
     * ClassCastException there, not in this method.
     */
    private static View find(View view, int id) {
        View child = view.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return child;
    }
}
