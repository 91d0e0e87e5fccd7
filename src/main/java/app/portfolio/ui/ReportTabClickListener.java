/*
 * Shows a new AddShareFragment on click through showReportFragment, which highlights firstButton.
 */
package app.portfolio.ui;

import android.view.View;

public final class ReportTabClickListener implements View.OnClickListener {
    public final PortfolioFragment fragment;

    public ReportTabClickListener(PortfolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.showReportFragment();
    }
}
