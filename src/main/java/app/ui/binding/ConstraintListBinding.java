/*
 * Pairs a RecyclerView with a nested LoadingBinding panel under a ConstraintLayout root, so one
 * object reaches both the list and the panel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para layout com painel de loading e lista, usando ConstraintLayout.
 */
public final class ConstraintListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingBinding panel;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * All three references are stored as passed; the binding never looks up views itself, so the
     * caller must supply matching ones.
     */
    public ConstraintListBinding(
            @NonNull ConstraintLayout rootView,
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
