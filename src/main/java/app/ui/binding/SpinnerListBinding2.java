/*
 * Holds a list screen whose root is a plain View, with a RecyclerView annotated non-null and a
 * LoadingBinding panel, a header LinearLayout and a Spinner annotated nullable. Callers must check
 * those three for null before use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding para layout com Spinner e lista.
 */
public final class SpinnerListBinding2 implements ViewBinding {

    /**
     * Typed as View rather than a layout class, so getRoot needs no cast whatever root is passed.
     */
    @NonNull
    public final View rootView;

    @Nullable
    public final LoadingBinding panel;

    @Nullable
    public final LinearLayout headerLayout;

    @Nullable
    public final Spinner spinner;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * rootView, panel, headerLayout, spinner and recyclerView are kept from the first, second,
     * third, sixth and seventh arguments.
     */
    public SpinnerListBinding2(
            @NonNull View rootView,
            @Nullable LoadingBinding panel,
            @Nullable LinearLayout headerLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView titleText,
            @Nullable Spinner spinner,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView statusText,
            @NonNull TextView labelText,
            @NonNull TextView detailText,
            @NonNull TextView amountText,
            @NonNull TextView valueText,
            @NonNull TextView dateText,
            @NonNull TextView hintText,
            @NonNull TextView noteText) {
        this.rootView = rootView;
        this.panel = panel;
        this.headerLayout = headerLayout;
        this.spinner = spinner;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
