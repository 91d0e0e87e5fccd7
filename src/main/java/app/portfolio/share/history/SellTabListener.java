/*
 * Handles a tap on the sold tab of the share history screen. It marks saveButton selected and
 * cancelButton unselected, then has the host fragment show a new SoldFragment. It depends on the
 * host's binding being set by onCreateView before any tap arrives.
 */
package app.portfolio.share.history;

import android.view.View;

import app.ui.binding.RelativeButtonsBinding;
import app.sell.portfolio.SoldFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SellTabListener implements View.OnClickListener {
    public final ShareHistoryFragment fragment;

    public SellTabListener(ShareHistoryFragment shareHistoryFragment) {
        this.fragment = shareHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        ShareHistoryFragment shareHistoryFragment = this.fragment;
        int i = ShareHistoryFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(shareHistoryFragment, "this$0");
        RelativeButtonsBinding relativeButtonsBinding = shareHistoryFragment.binding;
        // The two selected flags are set as a pair, so exactly one tab button shows as active
        // after the switch.
        if (relativeButtonsBinding != null) {
            relativeButtonsBinding.saveButton.setSelected(true);
            RelativeButtonsBinding relativeButtonsBinding2 = shareHistoryFragment.binding;
            if (relativeButtonsBinding2 != null) {
                relativeButtonsBinding2.cancelButton.setSelected(false);
                // A new SoldFragment is created on every tap and replaces whatever the container
                // held.
                shareHistoryFragment.showFragment(new SoldFragment());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
