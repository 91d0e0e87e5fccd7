/*
 * Shows the first entries of a symbol turnover list, up to TOP_COUNT of them, with each row giving
 * the stock symbol, last trade price and turnover on alternating background colours. Rows use
 * SharePriceViewHolder, built from a TripleTextBinding once the three text views are found. On
 * bind, the adapter writes directly to that holder's symbol, price, turnover and layout fields.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TripleTextBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.by_symbol_turn_over.DataCollection;

import java.util.List;

public final class TopTurnoverAdapter extends RecyclerView.Adapter<SharePriceViewHolder> {

    /**
     * The maximum number of rows; getItemCount caps the count at this value.
     */
    private static final int TOP_COUNT = 10;

    public List<DataCollection> turnovers;

    public TopTurnoverAdapter(List<DataCollection> turnovers) {
        this.turnovers = turnovers;
    }

    @Override
    public SharePriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_top_turnovers, parent, false);
        LinearLayout layout = (LinearLayout) view;
        // Look up each child view; the id of the first missing one is reported
        int missingId = R.id.topltp;
        TextView topltp = view.findViewById(R.id.topltp);
        if (topltp != null) {
            missingId = R.id.topsymbol;
            TextView topsymbol = view.findViewById(R.id.topsymbol);
            if (topsymbol != null) {
                missingId = R.id.turnovers;
                TextView turnoversText = view.findViewById(R.id.turnovers);
                if (turnoversText != null) {
                    // The inflated root is passed for two arguments: once cast inline and once as
                    // the layout variable, both the same object.
                    TripleTextBinding binding = new TripleTextBinding((LinearLayout) view, layout, topltp, topsymbol, turnoversText);
                    return new SharePriceViewHolder(binding);
                }
            }
        }
        // Reached only after a failed lookup. For example, if topltp is found but topsymbol is
        // not, missingId was last set to topsymbol's id, and that name is reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(SharePriceViewHolder holder, int position) {
        // At most TOP_COUNT rows are reported, so position stays below 10 and within the list. A
        // null entry leaves the recycled holder's previous texts.
        if (turnovers != null) {
            DataCollection turnover = turnovers.get(position);
            if (turnover != null) {
                holder.symbolView.setText(turnover.getStockSymbol());
                // The last trade price is converted with toString before it is set, while the
                // turnover is passed to setText as it is.
                holder.ltpView.setText(turnover.getLastTradePrice().toString());
                holder.turnoverView.setText(turnover.getTurnover());
            }
        }
        // Even positions get colorLight and odd ones get black_overlay. The colour is reset on
        // every bind because the holder is recycled.
        if (position % 2 == 0) {
            holder.layout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.colorLight));
        } else {
            holder.layout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.black_overlay));
        }

    }

    // At most the first TOP_COUNT entries are shown
    @Override
    public int getItemCount() {
        // For example, a list of 25 entries gives 10 rows, and a list of 7 gives 7; this is the
        // smaller of the size and TOP_COUNT.
        return turnovers.size() > TOP_COUNT ? TOP_COUNT : turnovers.size();
    }
}
