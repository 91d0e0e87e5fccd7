/*
 * Handles a tap on the first of the four tab buttons on the live market screen. It marks the first
 * button selected, clears the second, fourth and third, and then asks the fragment to show a new
 * GainerLoserFragment. After the click exactly one of the four buttons is selected.
 */
package app.market.live;

import android.view.View;

import app.zentarex.ui.GainerLoserFragment;
import app.ui.binding.ActionBarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GainersTabClickListener implements View.OnClickListener {
    public final LiveMarketFragment fragment;

    public GainersTabClickListener(LiveMarketFragment liveMarketFragment) {
        fragment = liveMarketFragment;
    }

    @Override
    public final void onClick(View view) {
        LiveMarketFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // binding is re-read before each use; if it was never set, the first read throws
        // UninitializedPropertyAccessException before any button state changes.
        ActionBarBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.firstButton.setSelected(true);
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
        binding.thirdButton.setSelected(false);
        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.firstButton.getHeight();
        // A fresh GainerLoserFragment is built on every tap, so it starts without fields carried
        // over from an earlier instance.
        fragment.showFragment(new GainerLoserFragment());
    }
}
