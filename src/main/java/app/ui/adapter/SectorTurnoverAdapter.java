/*
 * Lists sectors with their turnover in rows whose background colour alternates. onCreateViewHolder
 * checks for the turnover and sector text views and builds a DualTextBinding whose root also
 * serves as the footer layout that gets coloured. Binding a row sets the two texts when the list
 * and the entry are present, and colours the row by position in every case.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DualTextBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.by_sector_turn_over.DataCollection;

import java.util.List;

public final class SectorTurnoverAdapter extends RecyclerView.Adapter<SectorTurnoverAdapter.SectorTurnoverViewHolder> {

    public List<DataCollection> sectors;

    public SectorTurnoverAdapter(List<DataCollection> sectors) {
        this.sectors = sectors;
    }

    @Override
    public SectorTurnoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_top_sectors, parent, false);
        // Look up each child view; the id of the first missing one is reported
        int missingId = R.id.sector_turnover;
        TextView sectorTurnover = view.findViewById(R.id.sector_turnover);
        if (sectorTurnover != null) {
            missingId = R.id.sectors;
            TextView sectorsText = view.findViewById(R.id.sectors);
            if (sectorsText != null) {
                // The root LinearLayout is passed as both the binding's root and its footer, so
                // topSectorLayout colours the whole row.
                LinearLayout rootView = (LinearLayout) view;
                DualTextBinding binding = new DualTextBinding(rootView, sectorTurnover, sectorsText, rootView);
                return new SectorTurnoverViewHolder(binding);
            }
        }
        // Reached only after a failed lookup. For example, if sector_turnover is found but sectors
        // is not, missingId was last set to the sectors id, and that name is reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(SectorTurnoverViewHolder holder, int position) {
        // A null list or a null entry skips the texts, so a recycled holder keeps showing its old
        // sector and turnover. The background below is still set.
        if (sectors != null) {
            DataCollection sector = sectors.get(position);
            if (sector != null) {
                holder.bind(sector);
            }
        }
        // The colour depends on whether position is even or odd: 0, 2 and 4 get colorLight, and 1,
        // 3 and 5 get black_overlay. It is set on each bind because holders are reused.
        if (position % 2 == 0) {
            holder.topSectorLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.colorLight));
        } else {
            holder.topSectorLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.black_overlay));
        }
    }

    @Override
    public int getItemCount() {
        return sectors.size();
    }

    public static final class SectorTurnoverViewHolder extends RecyclerView.ViewHolder {
        public final TextView sectorsView;
        public final TextView turnoverView;
        public final LinearLayout topSectorLayout;

        public SectorTurnoverViewHolder(DualTextBinding binding) {
            super(binding.rootView);
            // rightText carries the sector name, leftText carries the turnover, and footer is the
            // row layout.
            sectorsView = binding.rightText;
            turnoverView = binding.leftText;
            topSectorLayout = binding.footer;
        }

        public void bind(DataCollection model) {
            sectorsView.setText(model.getSectorName());
            turnoverView.setText(model.getTurnover());
        }
    }
}
