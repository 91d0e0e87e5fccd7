/*
 * Handles the reset button by requesting fiscal years again and reloading the company's
 * announcements with an empty second argument. It ignores the spinner selection that search sends.
 */
package app.announcement.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ResetClickListener implements View.OnClickListener {

    public final AnnouncementFragment fragment;

    public ResetClickListener(AnnouncementFragment announcementFragment) {
        this.fragment = announcementFragment;
    }

    @Override
    public final void onClick(View view) {
        AnnouncementFragment announcementFragment = this.fragment;
        String unusedSymbol = AnnouncementFragment.symbol;
        Intrinsics.checkNotNullParameter(announcementFragment, "this$0");
        // Runs first, as in onActivityCreated, so the fiscal year request is enqueued even when
        // the symbol check below throws.
        announcementFragment.requestFiscalYear();
        String symbol = announcementFragment.companySymbol;
        // The fragment's copy of the symbol must be set before any click. Otherwise this throws
        // instead of searching.
        if (symbol != null) {
            announcementFragment.loadAnnouncements(symbol, "");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
    }
}
