/*
 * Wraps a LinearLayoutCompat root that holds an ImageView and an AppCompatTextView, all fixed at
 * construction. getRoot returns the root, so one reference covers the whole group when it is added
 * to a parent or shown and hidden.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding
implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;

    public EmptyStateBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ImageView imageView, @NonNull AppCompatTextView appCompatTextView) {
        this.root = linearLayoutCompat;
        this.iconImage = imageView;
        this.labelText = appCompatTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
