/*
 * Holds a LinearLayout root, a RecyclerView and a title TextView for a list with a heading. The
 * constructor receives a second LinearLayout before the RecyclerView. The first LinearLayout
 * argument becomes root, and getRoot hands it back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListSectionBinding
implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView titleText;

    public ListSectionBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.root = linearLayout;
        this.recyclerList = recyclerView;
        this.titleText = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
