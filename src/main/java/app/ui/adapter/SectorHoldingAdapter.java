/*
 * RecyclerView adapter that renders one section per SectorHolding, each with a heading and its own
 * nested RecyclerView of holdings. onBindViewHolder sets the sector name, then gives the nested
 * list a new vertical LinearLayoutManager and a new PortfolioHoldingAdapter over that sector's
 * holdings. Both callbacks are passed down unchanged, so taps inside the nested rows reach the
 * same StringCallback and StringAction given to this adapter.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListSectionBinding;
import app.callbacks.StringAction;
import app.callbacks.StringCallback;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.portfolio.SectorHolding;

import java.util.List;

public final class SectorHoldingAdapter extends RecyclerView.Adapter<SectorHoldingAdapter.SectorHoldingViewHolder> {

    public final List<SectorHolding> sectors;
    public final StringCallback clickListener;
    /**
     * Handed, together with clickListener, to each nested PortfolioHoldingAdapter.
     */
    public final StringAction secondClickListener;

    public SectorHoldingAdapter(
            List<SectorHolding> items, StringCallback clickListener, StringAction secondClickListener) {
        sectors = items;
        this.clickListener = clickListener;
        this.secondClickListener = secondClickListener;
    }

    // This method will create view holder for each item
    @NonNull
    @Override
    public SectorHoldingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_holding_sector_view, parent, false);
        // Look up the row's child views, reporting the first one that is missing
        int missingId = R.id.heading_linerLayout;
        // missingId is set before each lookup, so a failed lookup is reported by the resource name
        // of the first view not found.
        LinearLayout headingLayout = (LinearLayout) view.findViewById(R.id.heading_linerLayout);
        if (headingLayout != null) {
            missingId = R.id.rv_each_holding;
            RecyclerView holdingsView = (RecyclerView) view.findViewById(R.id.rv_each_holding);
            if (holdingsView != null) {
                missingId = R.id.section_name_textView;
                TextView sectionNameView = (TextView) view.findViewById(R.id.section_name_textView);
                if (sectionNameView != null) {
                    // The root is cast to LinearLayout, so a different root type throws
                    // ClassCastException.
                    ListSectionBinding b = new ListSectionBinding((LinearLayout) view, headingLayout, holdingsView, sectionNameView);
                    return new SectorHoldingViewHolder(b);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // This method will use to set data to the view holder
    @Override
    public void onBindViewHolder(@NonNull SectorHoldingViewHolder holder, int position) {
        SectorHolding holding = sectors.get(position);
        StringCallback clickListener = this.clickListener;
        StringAction secondClickListener = this.secondClickListener;

        holder.sectionNameText.setText(holding.getSectorName());
        // A new layout manager and adapter are built on every bind. This replaces whatever a
        // recycled holder showed, so a reused row never lists another sector's holdings.
        holder.holdingsList.setLayoutManager(new LinearLayoutManager(MyApplication.application));
        // The sector's holdings list is passed straight to PortfolioHoldingAdapter without a null
        // check.
        holder.holdingsList.setAdapter(
                new PortfolioHoldingAdapter(
                        holding.getPortfolioHoldings(), clickListener, secondClickListener));
    }

    @Override
    public int getItemCount() {
        // sectors must not be null, since it is read without a check.
        return sectors.size();
    }

    // This class is representing the layout of each item
    public final static class SectorHoldingViewHolder extends RecyclerView.ViewHolder {
        public final TextView sectionNameText;
        public final RecyclerView holdingsList;

        public SectorHoldingViewHolder(ListSectionBinding b) {
            super(b.root);
            sectionNameText = b.titleText;
            holdingsList = b.recyclerList;
        }
    }
}
