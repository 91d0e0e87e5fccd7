/*
 * Handles a tap on the third tab button. It selects the third button, clears the first, second and
 * fourth, and asks the live market fragment to show a new MarketSummaryFragment. It uses the same
 * select-then-switch order as the other tab listeners, so one button stays selected.
 */
package app.market.live;

import android.view.View;

import app.ui.binding.ActionBarBinding;
import app.ui.marketsummary.MarketSummaryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TurnOverTabClickListener implements View.OnClickListener {
    public final LiveMarketFragment fragment;

    public TurnOverTabClickListener(LiveMarketFragment liveMarketFragment) {
        fragment = liveMarketFragment;
    }

    @Override
    public final void onClick(View view) {
        LiveMarketFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // If fragment.binding was never assigned, this read throws
        // UninitializedPropertyAccessException before any selection changes.
        ActionBarBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The chosen tab is marked first and the remaining three are cleared one by one below.
        binding.thirdButton.setSelected(true);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.firstButton.setSelected(false);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.secondButton.setSelected(false);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.fourthButton.setSelected(false);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.thirdButton.getHeight();
        // A fresh MarketSummaryFragment is created for each tap and passed to showFragment.
        fragment.showFragment(new MarketSummaryFragment());
    }
}
