/*
 * Pairs a LoadingBinding panel with a RecyclerView under a LinearLayout root, so a list screen can
 * show the panel and the list through one reference; getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para layout com painel e lista em LinearLayout.
 */
public final class LinearListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LoadingBinding panel;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each argument is stored as passed; no view is looked up here.
     */
    public LinearListBinding(
            @NonNull LinearLayout rootView,
            @NonNull LoadingBinding panel,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.panel = panel;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
