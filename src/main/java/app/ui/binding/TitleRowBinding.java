/*
 * Pairs a FrameLayout root with a single title TextView, both fixed in the constructor. getRoot
 * returns the frame, so a caller can attach the row as one unit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleRowBinding
implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView titleText;

    public TitleRowBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.root = frameLayout;
        this.titleText = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
