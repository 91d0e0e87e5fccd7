/*
 * Shows a list of AGM records in a RecyclerView, one agm_row card per item. onCreateViewHolder
 * inflates the row, looks up each required child view in a fixed order and packs them into a
 * CardDetailBinding, which AgmViewHolder unpacks into its fields. onBindViewHolder takes the item
 * at the position and has the holder fill in fiscal year, agenda and both book-close dates. It
 * also attaches an AgmItemClickListener to the view-more button, carrying the callback and that
 * model.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AgmCallback;
import app.ui.binding.CardDetailBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.agm.AGM;

import java.util.List;

public final class AgmAdapter extends RecyclerView.Adapter {
    public final List<AGM> agms;
    public final AgmCallback clickListener;

    public AgmAdapter(List<AGM> items, AgmCallback clickListener) {
        this.agms = items;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.agm_row, parent, false);
        // missingId is moved forward before each lookup, so when a findViewById returns null it
        // names the view that was not found, and the exception below reports that view.
        int missingId = R.id.btn_viewmore;
        Button button = (Button) view.findViewById(R.id.btn_viewmore);
        if (button != null) {
            CardView cardView = (CardView) view;
            missingId = R.id.textView_dateAd_fy;
            TextView dateAd = (TextView) view.findViewById(R.id.textView_dateAd_fy);
            if (dateAd != null) {
                missingId = R.id.textView_dateBS_fy;
                TextView dateBs = (TextView) view.findViewById(R.id.textView_dateBS_fy);
                if (dateBs != null) {
                    missingId = R.id.tv_agenda;
                    TextView agenda = (TextView) view.findViewById(R.id.tv_agenda);
                    if (agenda != null) {
                        missingId = R.id.tv_fiscalYear;
                        TextView fiscalYear = (TextView) view.findViewById(R.id.tv_fiscalYear);
                        if (fiscalYear != null) {
                            // The root CardView fills two binding slots; the holder reads its
                            // views back by binding field, so the argument order here decides
                            // which TextView each holder field ends up with.
                            CardDetailBinding binding = new CardDetailBinding(cardView, button, cardView, dateAd, dateBs, agenda, fiscalYear);
                            return new AgmViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName gives the full package:type/entry name
        // of that ID for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AgmViewHolder viewHolder = (AgmViewHolder) holder;
        AGM currentItem = agms.get(i);
        viewHolder.bind(currentItem, clickListener);
    }

    @Override
    public int getItemCount() {
        return agms.size();
    }

    public static final class AgmViewHolder extends RecyclerView.ViewHolder {
        public final Button viewMore;
        public final TextView fiscalYear;
        public final TextView agenda;
        public final TextView dateAd;
        public final TextView dateBs;

        public AgmViewHolder(CardDetailBinding binding) {
            super(binding.rootView);
            Button button = binding.actionButton;
            this.viewMore = button;
            TextView textView = binding.statusText;
            this.fiscalYear = textView;
            TextView textView2 = binding.dateText;
            this.agenda = textView2;
            TextView textView3 = binding.titleText;
            this.dateAd = textView3;
            TextView textView4 = binding.subtitleText;
            this.dateBs = textView4;
        }

        public final void bind(AGM model, AgmCallback clickListener) {
            // String concatenation prints a null value as text, e.g. "Fiscal Year null" or "( null
            // BS)".
            fiscalYear.setText("Fiscal Year " + model.getFiscalYear());
            agenda.setText(model.getAgenda());
            dateBs.setText("( " + model.getBookCloseDateBs() + " BS)");
            dateAd.setText(model.getBookCloseDateAd() + " AD");
            // A new listener is set on every bind, replacing the one left from the item this
            // recycled holder showed before.
            viewMore.setOnClickListener(new AgmItemClickListener(clickListener, model));
        }
    }
}
