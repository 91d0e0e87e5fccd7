/*
 * RecyclerView adapter that lists each InvestmentChart sector with its share of the total
 * investment, shown as a percentage, next to a colour swatch. Each bind sums the investment of
 * every item again, divides this row's value by that total and formats the result. Binding is
 * therefore linear in the list size, and the investments and colors lists must stay index-aligned.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TwoPanelTextBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.portfolio.InvestmentChart;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class PercentageShareAdapter extends RecyclerView.Adapter<PercentageShareAdapter.PercentageShareViewHolder> {

    public final List<InvestmentChart> investments;
    /**
     * Indexed by row position, so it must hold at least as many colours as there are investments,
     * or onBindViewHolder throws IndexOutOfBoundsException.
     */
    public final ArrayList<Integer> colors;

    public PercentageShareAdapter(List<InvestmentChart> items, ArrayList<Integer> colors) {
        investments = items;
        this.colors = colors;
    }

    @NonNull
    @Override
    public PercentageShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_summary_percentage, parent, false);
        // Look up the row's child views, reporting the first one that is missing
        int missingId = R.id.back_ground_color_linearLayout;
        LinearLayout backgroundLayout = (LinearLayout) view.findViewById(R.id.back_ground_color_linearLayout);
        if (backgroundLayout != null) {
            missingId = R.id.percentage_share_segment;
            TextView percentageView = (TextView) view.findViewById(R.id.percentage_share_segment);
            if (percentageView != null) {
                missingId = R.id.share_segment;
                TextView shareView = (TextView) view.findViewById(R.id.share_segment);
                if (shareView != null) {
                    // Casting the root to LinearLayout throws ClassCastException if the layout's
                    // root is another type.
                    TwoPanelTextBinding b = new TwoPanelTextBinding((LinearLayout) view, backgroundLayout, percentageView, shareView);
                    return new PercentageShareViewHolder(b);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull PercentageShareViewHolder holder, int position) {
        holder.sectorNameText.setText(investments.get(position).getSectorName());

        // The total is recomputed on every bind, so each row uses the list's contents at that
        // moment.
        double sum = 0;
        for(InvestmentChart investment : investments)
            sum += investment.getInvestment();

        // sum is a double, so the division is floating point. With investments 1 and 2 the first
        // row gets 1/3*100 = 33.333…. A total of zero yields NaN or infinity, not an exception.
        double percentage = (investments.get(position).getInvestment() / sum) * 100; // Calculate Percentage
        DecimalFormat df = new DecimalFormat("#.##");
        // CEILING rounds up at two decimals, and "#.##" drops trailing zeros: 33.333… becomes
        // "33.34", 66.666… becomes "66.67" and 50.0 becomes "50". The decimal separator follows
        // the default locale.
        df.setRoundingMode(RoundingMode.CEILING);
        String strPrice = df.format(percentage);
        holder.percentageText.setText(strPrice + "%"); // Percentage of sector investment

        // Set colors
        holder.backgroundColorLayout.setBackgroundColor(colors.get(position));
    }

    @Override
    public int getItemCount() {
        return investments.size();
    }

    public final static class PercentageShareViewHolder extends RecyclerView.ViewHolder {

        public final TextView percentageText;
        public final TextView sectorNameText;
        public final LinearLayout backgroundColorLayout;

        public PercentageShareViewHolder(TwoPanelTextBinding b) {
            super(b.rootView);
            percentageText = b.title;
            sectorNameText = b.subtitle;
            backgroundColorLayout = b.leftPanel;
        }
    }
}
