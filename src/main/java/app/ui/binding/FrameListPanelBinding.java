/*
 * Holds a FrameLayout root with a LoadingBinding panel, a RecyclerView and a RelativeLayout footer
 * for a list screen, so callers drive the list and its surrounding views without lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para layout com painel e lista em FrameLayout.
 */
public final class FrameListPanelBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LoadingBinding panel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * panel is the second argument, recyclerView the fourth, and availableLayout, stored as
     * footerLayout, the fifth. The other arguments sit between them in that order.
     */
    public FrameListPanelBinding(
            @NonNull FrameLayout rootView,
            @NonNull LoadingBinding panel,
            @NonNull LinearLayout actionsLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout availableLayout,
            @NonNull TextView hintText,
            @NonNull TextView statusText) {
        this.rootView = rootView;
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
