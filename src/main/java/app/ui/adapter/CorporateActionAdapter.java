/*
 * Shows one list of corporate actions (bonus, dividend or right-share entries) as rows of fiscal
 * year, percentage value and serial number. The title chosen at construction decides how each
 * untyped list element is cast and which percentage getter fills the value column.
 * onCreateViewHolder inflates a FiscalYearRowBinding, the holder keeps its three text views, and
 * onBindViewHolder writes into them by position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FiscalYearRowBinding;

import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Bonu;
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Divident;
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Right;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CorporateActionAdapter extends RecyclerView.Adapter<CorporateActionAdapter.CorporateActionViewHolder> {
    /**
     * Must be exactly "Bonus", "Dividend" or "Right Share", with the same case and spacing,
     * because the switch matches it with String.equals.
     */
    public String title;
    /**
     * Elements stay untyped, so each one must be the model class that title selects, or the cast
     * in onBindViewHolder throws ClassCastException.
     */
    public List<?> items;

    public CorporateActionAdapter(List<?> items, String title) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(title, "title");
        this.items = items;
        this.title = title;
    }


    @Override
    public CorporateActionAdapter.CorporateActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FiscalYearRowBinding binding = FiscalYearRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new CorporateActionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CorporateActionAdapter.CorporateActionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // A title outside the three cases sets no text, so the row shows whatever the layout or a
        // recycled holder already held.
        switch (title) {
            case "Bonus":
                Bonu bonus = (Bonu) items.get(position);
                Intrinsics.checkNotNullParameter(bonus, "model");
                holder.fiscalYearView.setText(bonus.getFiscalYear());
                // The percent sign is appended as text, so a value of "10" shows as "10%".
                holder.valueView.setText(Intrinsics.stringPlus(bonus.getBonusSharePercent(), "%"));
                holder.symbolView.setText(bonus.getSNo());
                break;
            case "Dividend":
                Divident dividend = (Divident) items.get(position);
                Intrinsics.checkNotNullParameter(dividend, "model");
                holder.fiscalYearView.setText(dividend.getFiscalYear());
                holder.valueView.setText(Intrinsics.stringPlus(dividend.getCashDividendPercent(), "%"));
                holder.symbolView.setText(dividend.getSNo());
                break;
            case "Right Share":
                Right right = (Right) items.get(position);
                Intrinsics.checkNotNullParameter(right, "model");
                holder.fiscalYearView.setText(right.getFiscalYear());
                holder.valueView.setText(Intrinsics.stringPlus(right.getBonusSharePercent(), "%"));
                holder.symbolView.setText(right.getSNo());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the list's size, read on each call, so changes to items appear only after
        // the adapter is notified.
        return this.items.size();
    }

    /**
     * Keeps the three text views of one row so that each bind writes to them directly.
     */
    public static final class CorporateActionViewHolder extends RecyclerView.ViewHolder {
        public final TextView fiscalYearView;
        public final TextView valueView;
        public final TextView symbolView;

        public CorporateActionViewHolder(FiscalYearRowBinding binding) {
            super(binding.root);
            Intrinsics.checkNotNullParameter(binding, "binding");
            // The binding's valueText, fiscalYearText and symbolText become valueView,
            // fiscalYearView and symbolView.
            TextView textView = binding.valueText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewValue");
            this.valueView = textView;
            TextView textView2 = binding.fiscalYearText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.textViewFiscalYear");
            this.fiscalYearView = textView2;
            TextView textView3 = binding.symbolText;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.textViewSymbol");
            this.symbolView = textView3;
        }


    }
}
