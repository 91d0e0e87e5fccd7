/*
 * Handles the podcast button by its current label. Text containing "Unsubscribe" (case-sensitive,
 * since ignoreCase is false) calls the fragment's unsubscribe method with "Podcast"; any other
 * text calls purchaseService with "Podcast". The label is read on every click, so whatever sets
 * the button text decides the action.
 */
package app.podcast.ui;

import android.view.View;

import app.service.expiry.observer.MyBaseFragment;
import app.ui.binding.CardListBinding2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PodcastRenewClickListener implements View.OnClickListener {
    public final PodcastFragment fragment;

    public PodcastRenewClickListener(PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PodcastFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CardListBinding2 cardListBinding = fragment.binding;
        // Throws if the fragment's view was never created.
        if (cardListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence text = cardListBinding.actionButton.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.renewBtn.text");
        if (StringsKt.contains(text, "Unsubscribe", false)) {
            fragment.unsubscribeNcellApi("Podcast");
        } else {
            fragment.purchaseService("Podcast");
        }
    }
}
