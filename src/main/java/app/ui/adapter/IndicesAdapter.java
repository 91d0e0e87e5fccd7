/*
 * Shows market indices as rows of name, value and percentage change, tinting each row green, red
 * or yellow by the sign of the change. onCreateViewHolder inflates row_indices and checks its text
 * views into a LinearInfoBinding that the holder unpacks. onBindViewHolder then fills the holder
 * from the list entry at each position and resolves colours through MyApplication.application.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LinearInfoBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.market_sumary_list.DataCollection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IndicesAdapter extends RecyclerView.Adapter<IndicesAdapter.IndicesViewHolder> {

    /**
     * Public and reassignable; it is read on every bind and count, so callers may swap in a new
     * list.
     */
    public List<DataCollection> indices;

    public IndicesAdapter(List<DataCollection> indices) {
        this.indices = indices;
    }

    public static final class IndicesViewHolder
        extends RecyclerView.ViewHolder {
      @NonNull
      public final TextView percentageChangeText;
      @NonNull
      public final TextView nameText;
      @NonNull
      public final LinearLayout indicesLayout;
      @NonNull
      public final TextView valueText;

      /**
       * Maps the binding's title, footer and subtitle texts to name, value and percentage change,
       * and its header layout to the row background that bind tints.
       */
      public IndicesViewHolder(@NonNull final LinearInfoBinding binding) {
        super(binding.getRoot());
        nameText = binding.titleText;
        valueText = binding.footerText;
        percentageChangeText = binding.subtitleText;
        indicesLayout = binding.headerLayout;
      }
    }

    @Override
    public IndicesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.row_indices, parent, false);
      // The inflated root is itself the LinearLayout that gets tinted, so it serves as both the
      // binding root and indicesLayout.
      LinearLayout indicesLayout = (LinearLayout) view;
      // Look up each child view; the id of the first missing one is reported.
      int missingId = R.id.name;
      TextView nameText = (TextView) view.findViewById(R.id.name);
      if (nameText != null) {
        missingId = R.id.percentageChange;
        TextView percentageChangeText = (TextView) view.findViewById(R.id.percentageChange);
        if (percentageChangeText != null) {
          missingId = R.id.value;
          TextView valueText = (TextView) view.findViewById(R.id.value);
          if (valueText != null) {
            LinearInfoBinding binding = new LinearInfoBinding(
                (LinearLayout) view, indicesLayout, nameText, percentageChangeText, valueText);
            return new IndicesViewHolder(binding);
          }
        }
      }
      // getResourceName gives the full package:type/name of the first id not found; for example, a
      // missing percentage text makes the message name percentageChange.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(IndicesViewHolder holder, int position) {
        // A null list binds nothing, and a null entry at the position leaves the row as it was.
        if (indices == null) {
          return;
        }
        DataCollection model = indices.get(position);
        if (model != null) {
          float value = (float) model.getPercentageChange();

          holder.nameText.setText(model.getName());
          holder.valueText.setText(String.valueOf(model.getValue()));
          holder.percentageChangeText.setText(String.valueOf(model.getPercentageChange()));
          // Example: a change of 1.5 gives green, -0.8 gives red, and exactly 0 gives yellow.
          if (value > 0) {
            holder.indicesLayout.setBackgroundColor(
                ContextCompat.getColor(
                    MyApplication.application, R.color.live_trading_green));
          } else if (value < 0) {
            holder.indicesLayout.setBackgroundColor(
                ContextCompat.getColor(MyApplication.application, R.color.live_trading_red));
          } else {
            holder.indicesLayout.setBackgroundColor(
                ContextCompat.getColor(MyApplication.application, R.color.live_trading_yellow));
          }

        }
    }

    @Override
    public int getItemCount() {
        Integer size = indices == null ? null : indices.size();
        // The list must be non-null here: a null list yields a null size, which checkNotNull
        // rejects with an exception before unboxing.
        Intrinsics.checkNotNull(size);
        return size;
    }
}
