/*
 * Wraps a single FrameLayout as the binding root and returns it from getRoot. The constructor
 * stores its first argument as that root, so the whole layout is reached through one reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding
implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FrameContainerBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.root = frameLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
