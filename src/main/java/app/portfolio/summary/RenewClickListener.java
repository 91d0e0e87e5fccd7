/*
 * Handles taps on the portfolio screen's renew button by reading the button's current label. Text
 * containing "Unsubscribe" starts the unsubscribe flow for the Portfolio service, and any other
 * text starts a purchase of it.
 */
package app.portfolio.summary;

import android.view.View;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.PortfolioDetailBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RenewClickListener implements View.OnClickListener {
    public final PortfolioSummaryFragment this$0;

    public RenewClickListener(PortfolioSummaryFragment portfolioSummaryFragment) {
        this.this$0 = portfolioSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        PortfolioSummaryFragment portfolioSummaryFragment = this.this$0;
        int i2 = PortfolioSummaryFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(portfolioSummaryFragment, "this$0");
        PortfolioDetailBinding portfolioDetailBinding = portfolioSummaryFragment.binding;
        if (portfolioDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (StringsKt.contains(portfolioDetailBinding.actionButton.getText(), (CharSequence) "Unsubscribe", false)) {
            portfolioSummaryFragment.unsubscribeNcellApi("Portfolio");
        } else {
            portfolioSummaryFragment.purchaseService("Portfolio");
        }
    }
}
