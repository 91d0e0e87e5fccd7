/*
 * Handles NewsLetterListFragment's action button by reading its current label. A label containing
 * "Unsubscribe", matched case-sensitively, calls the fragment's unsubscribe method. Any other
 * label calls purchaseService. Both calls pass the same fixed service-name string.
 */
package app.newsletter.detail;

import android.view.View;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.CardListBinding;

import kotlin.text.StringsKt;

public final class RenewClickListener implements View.OnClickListener {
    
    @Override
    public final void onClick(View v) {
        NewsLetterListFragment fragment = this.fragment;
        int position = NewsLetterListFragment.DEFAULT_POSITION;
        CardListBinding binding = fragment.binding;

        CharSequence text = binding.actionButton.getText();
        if (StringsKt.contains(text, "Unsubscribe", false)) {
            fragment.unsubscribeNcellApi("Merolagani Newsletter");
        } else {
            fragment.purchaseService("Merolagani Newsletter");
        }
    }

    public final NewsLetterListFragment fragment;

    public RenewClickListener(NewsLetterListFragment fragment) {
        this.fragment = fragment;
    }
}
