/*
 * Apply handler for the holding filter: it turns the typed symbol into a company id, sends the
 * four selected ids to the dialog's callback, then closes the dialog.
 */
package app.portfolio.dialog;

import android.view.View;

import app.ui.binding.SpinnerFormBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final HoldingFilterDialog dialog;

    public SearchClickListener(HoldingFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Picks the company id whose symbol matches the typed text.
        int count = this.dialog.companySymbols.size();
        if(count > 0) {
            // The scan does not stop at a match, so with repeated symbols the last one wins;
            // symbols A, B, A with "A" typed give companyIds.get(2).
            int x = 0;

            while(true) {
                int next = x + 1;
                Object symbol = this.dialog.companySymbols.get(x);
                SpinnerFormBinding2 binding = this.dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The comparison is exact and case-sensitive; text that matches no symbol leaves
                // selectedCompanyId unchanged.
                if(Intrinsics.areEqual(symbol, binding.autoComplete.getText().toString())) {
                    Object companyId = this.dialog.companyIds.get(x);
                    Intrinsics.checkNotNullExpressionValue(companyId, "companyId[x]");
                    this.dialog.selectedCompanyId = (String)companyId;
                }

                if(next >= count) {
                    break;
                }

                x = next;
            }
        }

        HoldingFilterDialog dialog = this.dialog;
        // The callback runs before dismiss, while the dialog is still showing.
        dialog.clickListener.onFilter(dialog.selectedCompanyId, dialog.selectedSectorId, dialog.selectedShareholderId, dialog.selectedPortfolioId);
        dialog.dismiss();
    }
}
