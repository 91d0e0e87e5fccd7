/*
 * Handles a tap on the fourth of the four announcement-screen buttons. It titles the action bar
 * "Right", marks only the fourth button selected, then has the host AnnouncementFragment swap in a
 * new RightFragment.
 */
package app.announcement.ui;

import android.view.View;

import app.right.share.RightFragment;
import app.ui.binding.FourButtonBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RightTabClickListener implements View.OnClickListener {
    public final AnnouncementFragment fragment;

    public RightTabClickListener(AnnouncementFragment announcementFragment) {
        this.fragment = announcementFragment;
    }

    @Override
    public final void onClick(View view) {
        AnnouncementFragment announcementFragment = this.fragment;
        Intrinsics.checkNotNullParameter(announcementFragment, "this$0");
        announcementFragment.getActionBar().setTitle("Right");
        FourButtonBinding binding = announcementFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The other three buttons are cleared so exactly one tab shows as selected, matching what
        // the other tab listeners do for their own buttons.
        binding.secondButton.setSelected(false);
        binding.firstButton.setSelected(false);
        binding.thirdButton.setSelected(false);
        binding.fourthButton.setSelected(true);
        announcementFragment.replaceFragment(new RightFragment());
    }
}
