/*
 * Handles a tap on the third of the four announcement-screen buttons. It titles the action bar
 * "Dividend", selects only the third button and clears the rest, then asks the host
 * AnnouncementFragment to show a new DividendFragment.
 */
package app.announcement.ui;

import android.view.View;

import dividend.DividendFragment;
import app.ui.binding.FourButtonBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DividendTabClickListener implements View.OnClickListener {
    public final AnnouncementFragment fragment;

    public DividendTabClickListener(AnnouncementFragment announcementFragment) {
        this.fragment = announcementFragment;
    }

    @Override
    public final void onClick(View view) {
        AnnouncementFragment announcementFragment = this.fragment;
        Intrinsics.checkNotNullParameter(announcementFragment, "this$0");
        announcementFragment.getActionBar().setTitle("Dividend");
        // Reading binding before the host's view is bound throws Kotlin's uninitialized-property
        // exception instead of failing on a null button.
        FourButtonBinding binding = announcementFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.secondButton.setSelected(false);
        binding.firstButton.setSelected(false);
        binding.thirdButton.setSelected(true);
        binding.fourthButton.setSelected(false);
        announcementFragment.replaceFragment(new DividendFragment());
    }
}
