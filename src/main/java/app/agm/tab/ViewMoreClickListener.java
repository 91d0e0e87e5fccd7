/*
 * Handles clicks on the AGM tab's action button by sending the fixed "agmViewMore" message through
 * the fragment's forwardMessage.
 */
package app.agm.tab;

import android.view.View;

import app.service.expiry.observer.MyBaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ViewMoreClickListener implements View.OnClickListener {
    public final TabAgmFragment fragment;

    public ViewMoreClickListener(TabAgmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TabAgmFragment tabAgmFragment = this.fragment;
        Intrinsics.checkNotNullParameter(tabAgmFragment, "this$0");
        tabAgmFragment.forwardMessage("agmViewMore");
    }
}
