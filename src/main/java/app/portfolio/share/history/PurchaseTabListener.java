/*
 * Handles a tap on the purchase tab of the share history screen. It marks cancelButton selected
 * and saveButton unselected, then has the host fragment show a new PurchaseHistoryFragment. It
 * reads the host's binding, so it may only fire after onCreateView has set that binding.
 */
package app.portfolio.share.history;

import android.view.View;

import app.ui.binding.RelativeButtonsBinding;
import app.portfolio.share.history.tabs.PurchaseHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseTabListener implements View.OnClickListener {
    public final ShareHistoryFragment fragment;

    public PurchaseTabListener(ShareHistoryFragment shareHistoryFragment) {
        this.fragment = shareHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        ShareHistoryFragment shareHistoryFragment = this.fragment;
        int i = ShareHistoryFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(shareHistoryFragment, "this$0");
        RelativeButtonsBinding relativeButtonsBinding = shareHistoryFragment.binding;
        // A null binding means the view was never created. Each null check throws an
        // uninitialized-property exception instead of silently skipping the tab switch.
        if (relativeButtonsBinding != null) {
            relativeButtonsBinding.cancelButton.setSelected(true);
            RelativeButtonsBinding relativeButtonsBinding2 = shareHistoryFragment.binding;
            if (relativeButtonsBinding2 != null) {
                relativeButtonsBinding2.saveButton.setSelected(false);
                // Each tap builds a fresh child fragment, so the purchase list is loaded again
                // rather than kept from before.
                shareHistoryFragment.showFragment(new PurchaseHistoryFragment());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
