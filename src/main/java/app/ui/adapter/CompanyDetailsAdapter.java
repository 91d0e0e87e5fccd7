/*
 * Lists fiscal-year rows for one of three record kinds: bonuses, dividends or rights. Only the
 * first non-null list, in that order, is shown, and getItemCount and onBindViewHolder make the
 * same choice so that positions stay in range. Each row shows a 1-based row number, the fiscal
 * year and one percentage field of the chosen record.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FiscalYearRowBinding;

import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Bonu;
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Divident;
import com.ixnorix.merolagani.acl.mvvm.model.company_details_symbol.Right;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CompanyDetailsAdapter extends RecyclerView.Adapter<CompanyDetailsAdapter.CompanyDetailsViewHolder> {

    /**
     * Any of these lists may be null; when more than one is non-null, the later ones are ignored.
     */
    public final List<Bonu> bonuses;
    public final List<Divident> dividends;
    public final List<Right> rights;

    public CompanyDetailsAdapter(List<Bonu> bonuses, List<Divident> dividends, List<Right> rights) {
        this.bonuses = bonuses;
        this.dividends = dividends;
        this.rights = rights;
    }

    /**
     * @return a new instance of {@link CompanyDetailsViewHolder}
     */
    @NonNull
    @Override
    public CompanyDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FiscalYearRowBinding binding = FiscalYearRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CompanyDetailsViewHolder(binding);
    }

    /**
     * @param holder   the {@link CompanyDetailsViewHolder} to be updated
     * @param position the position of the item in the first non-null list
     */
    @Override
    public void onBindViewHolder(@NonNull CompanyDetailsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The branch order must match getItemCount; with bonuses null and dividends of size 3,
        // both pick dividends and positions 0 to 2 are bound.
        if(bonuses != null) {
            holder.fiscalYearView.setText(bonuses.get(position).getFiscalYear());
            holder.valueView.setText(bonuses.get(position).getBonusSharePercent());
        } else if(dividends != null) {
            holder.fiscalYearView.setText(dividends.get(position).getFiscalYear());
            holder.valueView.setText(dividends.get(position).getCashDividendPercent());
        } else if(rights != null) {
            holder.fiscalYearView.setText(rights.get(position).getFiscalYear());
            holder.valueView.setText(rights.get(position).getBonusSharePercent());
        } else return;
        // Row numbers are 1-based: position 0 shows 1.
        holder.symbolView.setText(String.valueOf(position + 1));
    }

    /**
     * @return the size of the first non-null list, or 0
     */
    @Override
    public int getItemCount() {
        return bonuses == null ?
                (dividends == null ?
                        (rights == null ? 0 : rights.size()) : dividends.size())
                : bonuses.size();
    }

    public static final class CompanyDetailsViewHolder extends RecyclerView.ViewHolder {

        public final TextView symbolView;
        public final TextView fiscalYearView;
        public final TextView valueView;

        /**
         * Copies the three text views out of the binding so onBindViewHolder can reach them
         * directly.
         */
        public CompanyDetailsViewHolder (@NonNull FiscalYearRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            valueView = binding.valueText;
            fiscalYearView = binding.fiscalYearText;
            symbolView = binding.symbolText;
        }
    }

}
