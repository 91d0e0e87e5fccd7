/*
 * Click handler that resets the holding filter to no selection, reports that to the dialog's
 * callback, then closes it.
 */
package app.portfolio.dialog;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {
    public final HoldingFilterDialog dialog;

    public ClearClickListener(HoldingFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        HoldingFilterDialog dialog = this.dialog;
        dialog.selectedCompanyId = "";
        dialog.selectedSectorId = "";
        dialog.selectedShareholderId = "";
        dialog.selectedPortfolioId = "";
        // The callback gets four empty strings, because all four fields were blanked just above.
        dialog.clickListener.onFilter(dialog.selectedCompanyId, dialog.selectedSectorId, dialog.selectedShareholderId, dialog.selectedPortfolioId);
        dialog.dismiss();
    }
}
