/*
 * Keeps a LinearLayout root, four TextViews and a second LinearLayout stored as footerLayout, all
 * final and set in the constructor in argument order. The four text fields are numbered rather
 * than named, so their order in the constructor call decides which view each one refers to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SummaryRowBinding2
implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final LinearLayout footerLayout;

    public SummaryRowBinding2(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull LinearLayout linearLayout2) {
        this.root = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.footerLayout = linearLayout2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
