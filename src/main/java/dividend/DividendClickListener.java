/*
 * Click handler for the summary screen's action button that asks the DividendFragment it was built
 * with to forward the page name "cashdividend".
 */
package dividend;

import android.view.View;

import app.service.expiry.observer.MyBaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DividendClickListener implements View.OnClickListener {
    public final DividendFragment fragment;

    public DividendClickListener(DividendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DividendFragment fragment = this.fragment;
        // Null check on the captured fragment; a null reference throws here, before forwardMessage
        // runs.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Kotlin default-argument call: only the page name is passed
        fragment.forwardMessage("cashdividend");
    }
}
