/*
 * Puts the fetched disclaimer into the fragment's web view, reading the document that
 * DisclaimerLoader left in the shared holder.
 */
package app.disclaimer;

import app.ui.binding.WebIncludeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.jsoup.nodes.Document;

public final class DisclaimerLoadedHandler extends Lambda implements Function1 {
    /**
     * Shared with DisclaimerLoader; it stays null when the fetch threw or stored nothing.
     */
    public final ObjectRef<Document> documentRef;
    public final DisclaimerFragment fragment;
    public final String url;

    public DisclaimerLoadedHandler(ObjectRef<Document> objectRef, DisclaimerFragment disclaimerFragment, String str) {
        super(1);
        this.documentRef = objectRef;
        this.fragment = disclaimerFragment;
        this.url = str;
    }

    @Override
    public Object invoke(Object it) {
        // The argument is cast to Unit, so a value of any other type fails here.
        Intrinsics.checkNotNullParameter((Unit) it, "it");
        Object obj = this.documentRef.element;
        // Fall back to the plain URL when the page could not be fetched
        if (obj == null) {
            WebIncludeBinding webIncludeBinding = this.fragment.binding;
            if (webIncludeBinding != null) {
                // Without a document, the web view fetches the address itself, so the page is
                // shown untrimmed.
                webIncludeBinding.webView.loadUrl(this.url);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            WebIncludeBinding webIncludeBinding2 = this.fragment.binding;
            if (webIncludeBinding2 != null) {
                // The HTML is jsoup's serialization of the trimmed document. Using the page
                // address as the base lets relative links, images and styles resolve against the
                // site. The empty string is the history URL.
                webIncludeBinding2.webView.loadDataWithBaseURL(this.url, String.valueOf(obj), "text/html", "utf-8", "");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
