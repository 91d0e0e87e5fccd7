/*
 * Binds a scrolling layout under a NestedScrollView root: a PieChart, heading and amount text,
 * three panels with their value texts, two RecyclerViews, an action button, an inner
 * NestedScrollView and a nested LoadingBinding. Every stored reference is final and set once in
 * the constructor. getRoot returns the outer scroll view, not scrollContent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

public final class PortfolioDetailBinding
implements ViewBinding {
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LoadingBinding loadingState;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final LinearLayout firstPanel;
    @NonNull
    public final LinearLayout secondPanel;
    @NonNull
    public final LinearLayout thirdPanel;
    @NonNull
    public final TextView firstValueText;
    @NonNull
    public final TextView secondValueText;
    @NonNull
    public final TextView thirdValueText;
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final Button actionButton;
    /**
     * This inner scroll view is a separate field from root, which is the outer NestedScrollView
     * passed first.
     */
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final RecyclerView secondaryList;

    /**
     * The mapping skips arguments: the first, third and fifth LinearLayout become firstPanel,
     * secondPanel and thirdPanel. textView4 to textView6 become the three value texts, and the
     * first RecyclerView becomes primaryList. Passing the panels in another order would bind each
     * panel field to a different block with no error raised.
     */
    public PortfolioDetailBinding(@NonNull NestedScrollView nestedScrollView, @NonNull CardView cardView, @NonNull PieChart pieChart, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LoadingBinding loadingBinding, @NonNull TextView textView3, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull RecyclerView recyclerView, @NonNull Button button, @NonNull NestedScrollView nestedScrollView2, @NonNull RecyclerView recyclerView2) {
        this.root = nestedScrollView;
        this.pieChart = pieChart;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.loadingState = loadingBinding;
        this.amountText = textView3;
        this.firstPanel = linearLayout;
        this.secondPanel = linearLayout3;
        this.thirdPanel = linearLayout5;
        this.firstValueText = textView4;
        this.secondValueText = textView5;
        this.thirdValueText = textView6;
        this.primaryList = recyclerView;
        this.actionButton = button;
        this.scrollContent = nestedScrollView2;
        this.secondaryList = recyclerView2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
