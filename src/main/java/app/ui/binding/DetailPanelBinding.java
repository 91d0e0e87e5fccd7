/*
 * Pairs a LinearLayoutCompat root with a label TextView and a nested CommonRecyclerBinding, so one
 * object gives access to a labelled, refreshable list. The nested binding brings its own
 * SwipeRefreshLayout, RecyclerView and loading views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DetailPanelBinding
implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final CommonRecyclerBinding listContent;

    public DetailPanelBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView textView, @NonNull CommonRecyclerBinding commonRecyclerBinding) {
        this.root = linearLayoutCompat;
        this.labelText = textView;
        this.listContent = commonRecyclerBinding;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
