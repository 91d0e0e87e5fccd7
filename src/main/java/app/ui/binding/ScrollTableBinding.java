/*
 * Holds a table-like row inside a HorizontalScrollView: a header text, a RelativeLayout row and
 * four cell text views. Callers fill the cells directly, while the scroll view lets a wide row
 * scroll sideways.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para layout com textos dentro de HorizontalScrollView.
 */
public final class ScrollTableBinding implements ViewBinding {

    @NonNull
    public final HorizontalScrollView rootView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final RelativeLayout rowLayout;

    @NonNull
    public final TextView cellOneText;

    @NonNull
    public final TextView cellTwoText;

    @NonNull
    public final TextView cellThreeText;

    @NonNull
    public final TextView cellFourText;

    /**
     * cellFourText is the last argument, after consumptionHor and contentLayout, while the other
     * three cells are the fourth to sixth. rootView and consumptionHor are separate
     * HorizontalScrollView arguments, and only rootView is returned by getRoot.
     */
    public ScrollTableBinding(
            @NonNull HorizontalScrollView rootView,
            @NonNull TextView headerText,
            @NonNull RelativeLayout rowLayout,
            @NonNull TextView cellOneText,
            @NonNull TextView cellTwoText,
            @NonNull TextView cellThreeText,
            @NonNull HorizontalScrollView consumptionHor,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView cellFourText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.rowLayout = rowLayout;
        this.cellOneText = cellOneText;
        this.cellTwoText = cellTwoText;
        this.cellThreeText = cellThreeText;
        this.cellFourText = cellFourText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
