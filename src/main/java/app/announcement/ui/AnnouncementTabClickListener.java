/*
 * Handles a tap on the second of the four announcement-screen buttons. It titles the action bar
 * "Announcement", selects only the second button, and has the host AnnouncementFragment show an
 * AnnouncementTabFragment. Each tap creates a new child fragment rather than reusing one.
 */
package app.announcement.ui;

import android.view.View;

import app.ui.binding.FourButtonBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementTabClickListener implements View.OnClickListener {
    public final AnnouncementFragment fragment;

    public AnnouncementTabClickListener(AnnouncementFragment announcementFragment) {
        this.fragment = announcementFragment;
    }

    @Override
    public final void onClick(View view) {
        AnnouncementFragment announcementFragment = this.fragment;
        Intrinsics.checkNotNullParameter(announcementFragment, "this$0");
        announcementFragment.getActionBar().setTitle("Announcement");
        FourButtonBinding binding = announcementFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the second button stays selected; the other three are cleared so the group shows a
        // single active tab.
        binding.secondButton.setSelected(true);
        binding.firstButton.setSelected(false);
        binding.thirdButton.setSelected(false);
        binding.fourthButton.setSelected(false);
        announcementFragment.replaceFragment(new AnnouncementTabFragment());
    }
}
