/*
 * Holds typed references for a layout under a FrameLayout root: title and subtitle text, a
 * RecyclerView, a RelativeLayout panel, a nested LoadingBinding and seven numbered TextViews. The
 * fields are final and filled only by the constructor. If a view in the tree is later replaced,
 * the field still points at the old one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MarketDetailBinding
implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LoadingBinding loadingState;
    @NonNull
    public final RelativeLayout panel;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final TextView seventhText;

    /**
     * Argument positions decide the mapping. The first two TextViews become titleText and
     * subtitleText, the next two become firstText and secondText, and textView5 through textView9
     * become thirdText through seventhText. The CardView, the LinearLayout and textView10 to
     * textView14 have no matching field.
     */
    public MarketDetailBinding(@NonNull FrameLayout frameLayout, @NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RecyclerView recyclerView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull LoadingBinding loadingBinding, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14) {
        this.root = frameLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.recyclerList = recyclerView;
        this.firstText = textView3;
        this.secondText = textView4;
        this.loadingState = loadingBinding;
        this.panel = relativeLayout;
        this.thirdText = textView5;
        this.fourthText = textView6;
        this.fifthText = textView7;
        this.sixthText = textView8;
        this.seventhText = textView9;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
