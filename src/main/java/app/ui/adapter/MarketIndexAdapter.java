/*
 * Lists index and market-summary items as label/value rows, showing the shared nepsValue on rows
 * whose label contains "Index" and colouring the value texts by each item's tag. Callers fill the
 * public data list and nepsValue fields before the list is shown. onCreateViewHolder checks the
 * row's views into a TextRowBinding, and onBindViewHolder reads both fields on every bind.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextRowBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;

import java.util.List;

public final class MarketIndexAdapter extends RecyclerView.Adapter<MarketIndexAdapter.IndexViewHolder> {
    /**
     * Must be non-null whenever the RecyclerView asks for the count or binds a row.
     */
    public List<IndexItem2> data;
    /**
     * One text shared by all rows; if it is null, Index rows show empty text.
     */
    public String nepsValue;

    /**
     * Plain holder for one row: label and value are shown as given, and tag picks the colour.
     */
    public static final class IndexItem2 {
        public String label;
        public String value;
        public String tag;  // POSITIVE, NEGATIVE, CONSTANT or black

        public IndexItem2(String label, String value, String tag) {
            this.label = label;
            this.value = value;
            this.tag = tag;
        }
    }

    public static final class IndexViewHolder
        extends RecyclerView.ViewHolder {
      @NonNull
      public final TextView labelText;
      @NonNull
      public final TextView nepseValueText;
      @NonNull
      public final TextView valueText;

      public IndexViewHolder(@NonNull final TextRowBinding binding) {
        super(binding.getRoot());
        labelText = binding.titleText;
        nepseValueText = binding.subtitleText;
        valueText = binding.valueText;
      }

      /**
       * Applies the same colour to the NEPSE text and the value text; the label keeps its own
       * colour.
       */
      public final void setTextColors(final int colorId) {
        nepseValueText.setTextColor(
            ContextCompat.getColor(MyApplication.application, colorId));
        valueText.setTextColor(
            ContextCompat.getColor(MyApplication.application, colorId));
      }
    }

    @Override
    public IndexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.market_index_row, parent, false);
      // Look up each child view; the id of the first missing one is reported.
      int missingId = R.id.backgound_lable_linerLayout;
      CardView labelBackground = (CardView) view.findViewById(R.id.backgound_lable_linerLayout);
      if (labelBackground != null) {
        missingId = R.id.label_textView;
        TextView labelText = (TextView) view.findViewById(R.id.label_textView);
        if (labelText != null) {
          missingId = R.id.nepseValue_textView;
          TextView nepseValueText = (TextView) view.findViewById(R.id.nepseValue_textView);
          if (nepseValueText != null) {
            missingId = R.id.value_text_view;
            TextView valueText = (TextView) view.findViewById(R.id.value_text_view);
            if (valueText != null) {
              // The root must be a LinearLayout for this cast; the CardView is only the label
              // background.
              TextRowBinding binding = new TextRowBinding(
                  (LinearLayout) view, labelBackground, labelText, nepseValueText, valueText);
              return new IndexViewHolder(binding);
            }
          }
        }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(IndexViewHolder holder, int position) {
        IndexItem2 model = data.get(position);
        holder.labelText.setText(model.label);
        holder.valueText.setText(model.value);
        // The match is case-sensitive: "NEPSE Index" shows the value, while "Turnover" or "index"
        // hides it with GONE so it takes no space.
        if (model.label.contains("Index")) {
            holder.nepseValueText.setVisibility(View.VISIBLE);
            holder.nepseValueText.setText(nepsValue);
        } else {
            holder.nepseValueText.setVisibility(View.GONE);
        }
        Log.d("myTag", "Tag " + model.tag);
        // A null tag throws at this switch; an unlisted tag sets no colour and keeps the text
        // colours already on the view.
        switch (model.tag) {
            case "POSITIVE": {
              holder.setTextColors(R.color.live_trading_green);
              break;
            }
            case "NEGATIVE": {
              holder.setTextColors(R.color.red);
              break;
            }
            case "CONSTANT": {
              holder.setTextColors(R.color.yellow);
              break;
            }
            case "black": {
              holder.setTextColors(R.color.black);
              break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
