/*
 * Bundles a FrameLayout root, an inner FrameLayout container, a LoadingBinding panel and a
 * RecyclerView, so screen code reaches the list, its panel and the container through one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para layout com container em FrameLayout e lista com painel.
 */
public final class FrameListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final LoadingBinding panel;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The unpaidLayout argument is stored as containerLayout, separately from rootView even though
     * both are FrameLayouts.
     */
    public FrameListBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout unpaidLayout,
            @NonNull LoadingBinding panel,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.containerLayout = unpaidLayout;
        this.panel = panel;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
