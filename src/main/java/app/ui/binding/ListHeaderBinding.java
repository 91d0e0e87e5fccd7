/*
 * Groups a LinearLayoutCompat root with a label TextView, an action Button and a nested
 * CommonRecyclerBinding, so one object reaches both the header controls and the refreshable list.
 * All four references are final and are set only in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding
implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final CommonRecyclerBinding listContent;
    @NonNull
    public final Button actionButton;

    public ListHeaderBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView textView, @NonNull CommonRecyclerBinding commonRecyclerBinding, @NonNull Button button) {
        this.root = linearLayoutCompat;
        this.labelText = textView;
        this.listContent = commonRecyclerBinding;
        this.actionButton = button;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
