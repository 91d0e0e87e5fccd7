/*
 * Handles a tap on the first of the announcement screen's four buttons. It sets the action bar
 * title, marks only the first button as selected, and has the host AnnouncementFragment swap its
 * child fragment for a new AGM tab fragment.
 */
package app.announcement.ui;

import android.view.View;

import app.agm.tab.TabAgmFragment;
import app.ui.binding.FourButtonBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AgmTabClickListener implements View.OnClickListener {
    public final AnnouncementFragment fragment;

    public AgmTabClickListener(AnnouncementFragment announcementFragment) {
        this.fragment = announcementFragment;
    }

    @Override
    public final void onClick(View view) {
        AnnouncementFragment announcementFragment = this.fragment;
        Intrinsics.checkNotNullParameter(announcementFragment, "this$0");
        announcementFragment.getActionBar().setTitle("AGM");
        FourButtonBinding binding = announcementFragment.binding;
        // A null binding means the host's view was never bound, so Kotlin's uninitialized-property
        // exception is thrown instead of a null dereference on a button.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.secondButton.setSelected(false);
        binding.firstButton.setSelected(true);
        binding.thirdButton.setSelected(false);
        binding.fourthButton.setSelected(false);
        announcementFragment.replaceFragment(new TabAgmFragment());
    }
}
