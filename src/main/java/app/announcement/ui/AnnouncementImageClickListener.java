package app.announcement.ui;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the announcement image full screen. It reads imageUrl and companyName from the fragment
 * when the click happens; the details set both.
 */
public final class AnnouncementImageClickListener implements View.OnClickListener {
    public final CompanyAnnouncementFragment fragment;

    public AnnouncementImageClickListener(CompanyAnnouncementFragment companyAnnouncementFragment) {
        this.fragment = companyAnnouncementFragment;
    }

    @Override
    public final void onClick(View view) {
        CompanyAnnouncementFragment companyAnnouncementFragment = this.fragment;
        Intrinsics.checkNotNullParameter(companyAnnouncementFragment, "this$0");
        String imageUrl = companyAnnouncementFragment.imageUrl;
        // Does nothing until an image URL has been stored (before the details arrive, or when the
        // announcement has no attachment).
        if (imageUrl == null) {
            return;
        }
        Log.d("CompanyAnnouncementFrag", "onActivityCreated: " + imageUrl);
        String companyName = companyAnnouncementFragment.companyName;
        if (companyName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("companyName");
            throw null;
        }
        companyAnnouncementFragment.openVideoPlayer("showImage", imageUrl, companyName);
    }
}
