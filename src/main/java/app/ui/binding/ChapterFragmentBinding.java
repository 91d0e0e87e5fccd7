/*
 * Inflates the chapter_fragment layout and wraps its FrameLayout root and a title TextView in one
 * object, so a caller can reach them without repeated lookups. The static inflate method is the
 * entry point, and it checks for the title view before it builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixnorix.merolagani.R;

public final class ChapterFragmentBinding
implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleText;

    public ChapterFragmentBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull TextView textView) {
        this.root = frameLayout;
        this.container = frameLayout2;
        this.titleText = textView;
    }

    @NonNull
    public static ChapterFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Inflation always passes false for attaching, so the parent only supplies layout
        // parameters. Attaching, when asked for, happens on the next line and then needs a
        // non-null parent.
        View view = layoutInflater.inflate(R.layout.chapter_fragment, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        // The inflated root serves as both root and container, so both fields point at the same
        // FrameLayout. A root of another type throws ClassCastException here.
        FrameLayout frameLayout = (FrameLayout)view;
        TextView textView = (TextView)view.findViewById(androidx.work.R.id.title);
        if (textView != null) return new ChapterFragmentBinding((FrameLayout)view, frameLayout, textView);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(androidx.work.R.id.title)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
