/*
 * Shows tender announcements in a RecyclerView, one row_tender_action card per item.
 * onCreateViewHolder casts the row to CardView, checks each required TextView and builds a
 * CardStatsBinding, which TenderViewHolder unpacks. onBindViewHolder takes the tender at the
 * position and has the holder fill in fiscal year, announcement text, and opening and closing
 * dates. The holder also makes the whole card clickable through a TenderClickListener holding the
 * callback and the model.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringCallback;
import app.ui.binding.CardStatsBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.tender_auction.Tender;

import java.util.List;

public final class TenderAdapter extends RecyclerView.Adapter {
    public final List<Tender> tenders;
    public final StringCallback clickListener;

    public TenderAdapter(List<Tender> items, StringCallback clickListener) {
        this.tenders = items;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tender_action, parent, false);
        // The root is cast to CardView before any lookup, so a root of another type throws
        // ClassCastException before any missing-view check.
        CardView cardView = (CardView) view;
        // missingId is moved forward before each lookup so the exception below names the view that
        // was not found.
        int missingId = R.id.textView_closing_date;
        TextView closingDate = (TextView) view.findViewById(R.id.textView_closing_date);
        if (closingDate != null) {
            missingId = R.id.textView_description_ta;
            TextView description = (TextView) view.findViewById(R.id.textView_description_ta);
            if (description != null) {
                missingId = R.id.textView_fiscal_year_ta;
                TextView fiscalYear = (TextView) view.findViewById(R.id.textView_fiscal_year_ta);
                if (fiscalYear != null) {
                    missingId = R.id.textView_opening_date;
                    TextView openingDate = (TextView) view.findViewById(R.id.textView_opening_date);
                    if (openingDate != null) {
                        // The root CardView fills two binding slots; the argument order decides
                        // which TextView each holder field gets.
                        CardStatsBinding binding = new CardStatsBinding(cardView, cardView, closingDate, description, fiscalYear, openingDate);
                        return new TenderViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when a lookup fails; the message carries the full resource name of that ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TenderViewHolder viewHolder = (TenderViewHolder) holder;
        Tender currentModel = tenders.get(i);
        viewHolder.bind(currentModel, clickListener);
    }

    public static final class TenderViewHolder extends RecyclerView.ViewHolder {
        public final TextView closingDate;
        public final TextView openingDate;
        public final TextView fiscalYear;
        public final TextView description;
        public final androidx.cardview.widget.CardView card;

        public TenderViewHolder(CardStatsBinding binding) {
            super(binding.rootView);
            TextView textView = binding.changeText;
            this.closingDate = textView;
            TextView textView2 = binding.valueText;
            this.openingDate = textView2;
            TextView textView3 = binding.titleText;
            this.fiscalYear = textView3;
            TextView textView4 = binding.footerText;
            this.description = textView4;
            CardView cardView = binding.card;
            this.card = cardView;
        }

        public final void bind(Tender model, StringCallback clickListener) {
            // Concatenation prints null as text, e.g. "Fiscal Year null" or "null AD" for a
            // missing date.
            fiscalYear.setText("Fiscal Year " + model.getFiscalYear());
            description.setText(model.getAnnouncementDetail());
            openingDate.setText(model.getActionDateAd() + " AD");
            closingDate.setText(model.getEndDateAd() + " AD");
            // The listener goes on the whole card and is replaced on every bind, so a recycled
            // card reports its current tender.
            card.setOnClickListener(new TenderClickListener(clickListener, model));
        }
    }

    @Override
    public int getItemCount() {
        return tenders.size();
    }
}
