/*
 * Shows quarterly report announcements in a RecyclerView, one card per QuarterlyReport.
 * onCreateViewHolder inflates a card, checks that its four text views exist and wraps them in a
 * binding and holder; onBindViewHolder writes the fiscal year, the two announcement dates and the
 * detail text, and makes the whole card clickable with that row's report. The report list and the
 * callback are fixed when the adapter is built.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DoubleCardBinding;
import app.callbacks.StringCallback;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.mvvm.model.quarterly_report.QuarterlyReport;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single layout serves every row, so viewType is not used.
 */
public final class QuarterlyReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * The final field keeps this list object, but its contents can still change; positions are read
    * from it on every bind.
    */
   public final List<QuarterlyReport> reports;
   public final StringCallback clickListener;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the view to the parent itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_quarterly_report, parent, false);
      // The cast runs before any lookup, so a layout whose root is not a CardView throws
      // ClassCastException instead of the missing-view error.
      CardView cardView = (CardView) view;
      // id of the child view being looked up, reported when it is missing
      int missingId = R.id.textView_dateAd_qr;
      TextView dateAd = (TextView) view.findViewById(R.id.textView_dateAd_qr);
      if (dateAd != null) {
         missingId = R.id.textView_dateBS_qr;
         TextView dateBs = (TextView) view.findViewById(R.id.textView_dateBS_qr);
         if (dateBs != null) {
            missingId = R.id.textView_description_qr;
            TextView description = (TextView) view.findViewById(R.id.textView_description_qr);
            if (description != null) {
               missingId = R.id.textView_fiscal_year_qr;
               TextView fiscalYear = (TextView) view.findViewById(R.id.textView_fiscal_year_qr);
               if (fiscalYear != null) {
                  // The same root view fills two binding slots, the root and the inner card that
                  // later gets the click listener.
                  DoubleCardBinding binding = new DoubleCardBinding((CardView) view, cardView, dateAd, dateBs, description, fiscalYear);
                  return new QuarterlyReportViewHolder(binding);
               }
            }
         }
      }
      // missingId holds the id whose lookup failed; for example, a missing description makes the
      // message name R.id.textView_description_qr.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // Safe to cast because onCreateViewHolder returns only this holder type.
      QuarterlyReportViewHolder holder = (QuarterlyReportViewHolder) viewHolder;
      QuarterlyReport model = reports.get(position);
      StringCallback clickListener = this.clickListener;
      // Labels are built by string concatenation; a fiscal year of X shows as "Fiscal Year X", and
      // a null value would show as the word null.
      holder.getFiscalYearText().setText("Fiscal Year " + model.getFiscalYear());
      // The BS date appears in parentheses, so a date D reads "( D BS)", and the AD date is shown
      // as "D AD".
      holder.getDateBsText().setText("( " + model.getAnnouncementDateBs() + " BS)");
      holder.getDateAdText().setText(model.getAnnouncementDateAd() + " AD");
      holder.getDescriptionText().setText(model.getAnnouncementDetail());
      // The listener is attached to the whole card and rebuilt on each bind, so a recycled card
      // reports the report at its current position.
      holder.getCardView().setOnClickListener(new QuarterlyReportClickBinder(clickListener, model));
   }

   @Override
   public int getItemCount() {
      return reports.size();
   }

   /**
    * The list and callback are stored as given, and every bind reads this same list.
    */
   public QuarterlyReportAdapter(List<QuarterlyReport> reports, StringCallback clickListener) {
      super();
      this.reports = reports;
      this.clickListener = clickListener;
   }

   /**
    * Holds the four text views and the card from the binding so each bind can reach them without
    * searching the view tree.
    */
   public static final class QuarterlyReportViewHolder extends RecyclerView.ViewHolder {
      public final TextView fiscalYearText;
      public final TextView dateAdText;
      public final TextView dateBsText;
      public final TextView descriptionText;
      public final CardView cardView;

      /**
       * Each view taken from the binding is checked for null, and a null throws
       * NullPointerException with the given label, so a broken binding fails when the holder is
       * built.
       */
      public QuarterlyReportViewHolder(DoubleCardBinding binding) {
         super(binding.root);
         TextView fiscalYear = binding.footerText;
         Intrinsics.checkNotNullExpressionValue(fiscalYear, "binding.textViewFiscalYearQr");
         this.fiscalYearText = fiscalYear;
         TextView dateAd = binding.titleText;
         Intrinsics.checkNotNullExpressionValue(dateAd, "binding.textViewDateAdQr");
         this.dateAdText = dateAd;
         TextView dateBs = binding.subtitleText;
         Intrinsics.checkNotNullExpressionValue(dateBs, "binding.textViewDateBSQr");
         this.dateBsText = dateBs;
         TextView description = binding.valueText;
         Intrinsics.checkNotNullExpressionValue(description, "binding.textViewDescriptionQr");
         this.descriptionText = description;
         CardView card = binding.innerCard;
         Intrinsics.checkNotNullExpressionValue(card, "binding.cardView");
         this.cardView = card;
      }

      public final TextView getFiscalYearText() {
         return this.fiscalYearText;
      }

      public final TextView getDateAdText() {
         return this.dateAdText;
      }

      public final TextView getDateBsText() {
         return this.dateBsText;
      }

      public final TextView getDescriptionText() {
         return this.descriptionText;
      }

      public final CardView getCardView() {
         return this.cardView;
      }
   }
}
