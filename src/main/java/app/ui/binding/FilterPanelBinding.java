/*
 * Holds references into a horizontally scrolling layout with a RelativeLayout panel, a
 * RecyclerView and a nested LoadingBinding. optionalPanel and recyclerList are marked Nullable, so
 * callers must check them before use. root and panelLayout are annotated NonNull.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FilterPanelBinding
implements ViewBinding {
    @NonNull
    public final HorizontalScrollView root;
    @Nullable
    public final LoadingBinding optionalPanel;
    @Nullable
    public final RecyclerView recyclerList;
    @NonNull
    public final RelativeLayout panelLayout;

    /**
     * Fields take the first HorizontalScrollView, the LoadingBinding, the RecyclerView and the
     * RelativeLayout. The LoadingBinding, ListView and RecyclerView arguments may be null.
     */
    public FilterPanelBinding(@NonNull HorizontalScrollView horizontalScrollView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull HorizontalScrollView horizontalScrollView2, @Nullable LoadingBinding loadingBinding, @NonNull LinearLayout linearLayout, @Nullable ListView listView, @Nullable RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.root = horizontalScrollView;
        this.optionalPanel = loadingBinding;
        this.recyclerList = recyclerView;
        this.panelLayout = relativeLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
