/*
 * Holds a NestedScrollView root with an action Button, a LoadingBinding panel, a RecyclerView and
 * a RelativeLayout footer, so one object reaches the list, its panel and the surrounding controls;
 * getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para layout com NestedScrollView e lista.
 */
public final class ScrollListBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    /**
     * Filled from the logoutButton argument.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final LoadingBinding panel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Position decides each field: logoutButton, the third argument, becomes actionButton; panel
     * is fifth, recyclerView seventh, and availableLayout, the eighth, becomes footerLayout.
     */
    public ScrollListBinding(
            @NonNull NestedScrollView rootView,
            @NonNull TextView titleText,
            @NonNull Button logoutButton,
            @NonNull TextView subtitleText,
            @NonNull LoadingBinding panel,
            @NonNull LinearLayout visualizationControls,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout availableLayout,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.actionButton = logoutButton;
        this.panel = panel;
        this.recyclerView = recyclerView;
        this.footerLayout = availableLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
