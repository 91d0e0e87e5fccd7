/*
 * Click handler for the rights button; it forwards the label "Right Share" through the fragment's
 * forwardMessage, the same label RightViewMoreFragment passes to getRightViewMore.
 */
package app.right.share;

import android.view.View;

import app.service.expiry.observer.MyBaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final RightFragment fragment;

    public ShareClickListener(RightFragment rightFragment) {
        this.fragment = rightFragment;
    }

    @Override  
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.forwardMessage("Right Share");
    }
}
