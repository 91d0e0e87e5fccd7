/*
 * Shows one table row per announcement summary: symbol, fiscal year, book-close date, AGM date and
 * detail text, with background colours that alternate by position. onCreateViewHolder inflates the
 * row, checks that each required child view exists and wraps them in a ScrollTableBinding. The
 * view holder then maps the binding's generic cell names onto its named fields. Only the symbol
 * cell is clickable, and a tap on it goes to the StringCallback through a
 * SummaryStockClickListener.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.ui.binding.ScrollTableBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.announcement_summary.DataCollection;

import java.util.List;

public final class AnnouncementSummaryAdapter
        extends RecyclerView.Adapter<AnnouncementSummaryAdapter.AnnouncementSummaryViewHolder> {

    public List<DataCollection> announcements;
    public final StringCallback clickListener;

    public AnnouncementSummaryAdapter(List<DataCollection> items, StringCallback clickListener) {
        this.announcements = items;
        this.clickListener = clickListener;
    }

    @Override
    public AnnouncementSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_agm_view_more, parent, false);
        // Look up each child view; the id of the first missing one is reported
        int missingId = R.id.agmDate;
        TextView agmDate = view.findViewById(R.id.agmDate);
        if (agmDate != null) {
            missingId = R.id.agmViewMoreLayout;
            RelativeLayout agmViewMoreLayout = view.findViewById(R.id.agmViewMoreLayout);
            if (agmViewMoreLayout != null) {
                missingId = R.id.bookCloseDate;
                TextView bookCloseDate = view.findViewById(R.id.bookCloseDate);
                if (bookCloseDate != null) {
                    missingId = R.id.details;
                    TextView details = view.findViewById(R.id.details);
                    if (details != null) {
                        missingId = R.id.fiscalYear;
                        TextView fiscalYear = view.findViewById(R.id.fiscalYear);
                        if (fiscalYear != null) {
                            // The root is cast only after the first five lookups succeed. A root
                            // that is not a HorizontalScrollView throws ClassCastException here.
                            HorizontalScrollView rootView = (HorizontalScrollView) view;
                            missingId = R.id.linearlayout1;
                            LinearLayout linearlayout1 = view.findViewById(R.id.linearlayout1);
                            if (linearlayout1 != null) {
                                missingId = R.id.symbol;
                                TextView symbol = view.findViewById(R.id.symbol);
                                if (symbol != null) {
                                    // The same root view is passed for two of the binding's
                                    // constructor arguments.
                                    ScrollTableBinding binding = new ScrollTableBinding(rootView, agmDate,
                                            agmViewMoreLayout, bookCloseDate, details, fiscalYear, rootView,
                                            linearlayout1, symbol);
                                    return new AnnouncementSummaryViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds that first missing
        // id. For example, if agmDate is found but agmViewMoreLayout is not, missingId was last
        // set to agmViewMoreLayout's id, and that resource name goes into the exception.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(AnnouncementSummaryViewHolder holder, int position) {
        DataCollection announcement = announcements.get(position);
        holder.bind(announcement, clickListener);
        // Even positions get colorLight and odd positions get black_overlay, so rows 0, 2 and 4
        // are light. The colour is set on every bind because a recycled holder keeps the colour
        // from its last position.
        if (position % 2 == 0) {
            holder.agmViewMoreLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.colorLight));
        } else {
            holder.agmViewMoreLayout.setBackgroundColor(ContextCompat.getColor(MyApplication.application, R.color.black_overlay));
        }
    }

    @Override
    public int getItemCount() {
        // Logs the list size at debug level on every count request, and RecyclerView makes these
        // requests repeatedly during layout.
        Log.d("myAdapter", "This is symbol " + announcements.size());
        return announcements.size();
    }

    public static final class AnnouncementSummaryViewHolder extends RecyclerView.ViewHolder {
        public final TextView agmDateView;
        public final RelativeLayout agmViewMoreLayout;
        public final TextView bookCloseDateView;
        public final TextView detailsView;

        public final TextView fiscalYearView;
        public final TextView symbolView;

        public AnnouncementSummaryViewHolder(ScrollTableBinding binding) {
            super(binding.rootView);
            // The binding's cell names differ from the row's meaning: cellFourText holds the
            // symbol, cellThreeText the fiscal year, cellOneText the book-close date, headerText
            // the AGM date and cellTwoText the details.
            symbolView = binding.cellFourText;
            fiscalYearView = binding.cellThreeText;
            bookCloseDateView = binding.cellOneText;
            agmDateView = binding.headerText;
            detailsView = binding.cellTwoText;
            agmViewMoreLayout = binding.rowLayout;
        }

        public void bind(DataCollection model, StringCallback clickListener) {
            symbolView.setText(model.getStockSymbol());
            fiscalYearView.setText(model.getFiscalYear());
            bookCloseDateView.setText(model.getBookcloseDate());
            agmDateView.setText(model.getAGMDate());
            detailsView.setText(model.getAnnumncementDetail());
            // Only the symbol view gets a listener. It is replaced on each bind so that a recycled
            // row reports its current model.
            symbolView.setOnClickListener(new SummaryStockClickListener(clickListener, model));
        }
    }
}
