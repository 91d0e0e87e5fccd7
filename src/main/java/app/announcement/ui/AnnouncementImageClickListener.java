package app.announcement.ui;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the announcement image full screen. It reads imageUrl and companyName from the fragment
 * when the click happens, so both must be assigned before the image can be tapped.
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
        // Throws UninitializedPropertyAccessException if no image URL has been stored yet.
        if (imageUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageUrl");
            throw null;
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
