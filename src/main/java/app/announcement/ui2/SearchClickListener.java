/*
 * Handles the search button by reloading the company's announcements with the spinner's selected
 * item as the second argument. Unlike reset, it requests no fiscal years.
 */
package app.announcement.ui2;

import android.view.View;

import app.ui.binding.FilterDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {

    public final AnnouncementFragment fragment;

    public SearchClickListener(AnnouncementFragment announcementFragment) {
        this.fragment = announcementFragment;
    }

    @Override
    public final void onClick(View view) {
        AnnouncementFragment announcementFragment = this.fragment;
        String unusedSymbol = AnnouncementFragment.symbol;
        Intrinsics.checkNotNullParameter(announcementFragment, "this$0");
        // companySymbol is checked before binding. Either one being null throws
        // UninitializedPropertyAccessException before any request.
        String symbol = announcementFragment.companySymbol;
        if (symbol != null) {
            FilterDialogBinding filterDialogBinding = announcementFragment.binding;
            if (filterDialogBinding != null) {
                // The filter is the selected item's toString, so an item showing "Bonus" sends
                // "Bonus". The spinner needs a selection, because a null item throws here.
                announcementFragment.loadAnnouncements(symbol, filterDialogBinding.spinner.getSelectedItem().toString());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
    }
}
