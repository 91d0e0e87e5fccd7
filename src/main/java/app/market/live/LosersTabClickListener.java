/*
 * Handles a tap on the fourth tab button. It selects the fourth button, clears the second, first
 * and third, and then shows a new SharePriceFragment through the live market fragment. The button
 * states all change before showFragment is called.
 */
package app.market.live;

import android.view.View;

import app.shareprice.ui.SharePriceFragment;
import app.ui.binding.ActionBarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LosersTabClickListener implements View.OnClickListener {
    public final LiveMarketFragment fragment;

    public LosersTabClickListener(LiveMarketFragment liveMarketFragment) {
        fragment = liveMarketFragment;
    }

    @Override
    public final void onClick(View view) {
        LiveMarketFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Each access re-reads fragment.binding and throws UninitializedPropertyAccessException if
        // it is unset, so the fragment's view must be bound before any tab is tapped.
        ActionBarBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The fourth button is selected first; the other three are cleared afterwards, leaving it
        // as the only selected tab.
        binding.fourthButton.setSelected(true);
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
        binding.firstButton.setSelected(false);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.thirdButton.setSelected(false);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.fourthButton.getHeight();
        // A new SharePriceFragment is made for each tap, and its title field is given null rather
        // than a label.
        SharePriceFragment sharePriceFragment = new SharePriceFragment();
        // title is set before showFragment, so it is in place when the fragment is
        // added.
        sharePriceFragment.title = null;
        fragment.showFragment(sharePriceFragment);
    }
}
