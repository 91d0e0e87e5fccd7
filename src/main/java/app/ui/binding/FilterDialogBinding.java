/*
 * Collects the views of a dialog layout rooted at a FrameLayout: a Spinner, two buttons, a
 * RecyclerView, a bottom LinearLayout and a nested LoadingBinding for an included loading view.
 * Every constructor argument is kept in a final field, so the binding mirrors the layout one to
 * one and the references stay fixed once built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FilterDialogBinding
implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final LoadingBinding loadingState;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Button order matters: the first Button argument becomes primaryButton and the second becomes
     * secondaryButton.
     */
    public FilterDialogBinding(@NonNull FrameLayout frameLayout, @NonNull Spinner spinner, @NonNull Button button, @NonNull Button button2, @NonNull LoadingBinding loadingBinding, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout) {
        this.root = frameLayout;
        this.spinner = spinner;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.loadingState = loadingBinding;
        this.itemList = recyclerView;
        this.bottomBar = linearLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
