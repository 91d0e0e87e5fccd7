/*
 * Downloads the disclaimer page with jsoup and removes four sections from it by id, leaving the
 * result in the ObjectRef it shares with DisclaimerLoadedHandler. The fetch is blocking network
 * I/O, so it must run off the Android main thread.
 */
package app.disclaimer;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class DisclaimerLoader extends Lambda implements Function0 {
    public final ObjectRef<Document> documentRef;
    public final String url;

    public DisclaimerLoader(ObjectRef<Document> objectRef, String str) {
        super(0);
        this.documentRef = objectRef;
        this.url = str;
    }

    @Override
    public Object invoke() {
        // On an IOException the stack trace is printed and the holder keeps its earlier value,
        // null for a fresh holder, so the handler falls back to loading the URL directly.
        try {
            this.documentRef.element = Jsoup.connect(this.url).get();
            Object document = this.documentRef.element;
            if (document != null) {
                // Strip the site's header, navigation and footer before showing the page
                removeById((Document) document, "topbar");
                // The holder is re-read before each removal, and each removal is skipped when it
                // is null.
                Element current = (Document) this.documentRef.element;
                if (current != null) {
                    removeById(current, "logobar");
                }
                current = (Document) this.documentRef.element;
                if (current != null) {
                    removeById(current, "navbar");
                }
                current = (Document) this.documentRef.element;
                if (current != null) {
                    removeById(current, "footer");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the first element with a matching id is removed, because getElementById returns one
     * element; an absent id leaves the tree unchanged.
     */
    private static void removeById(Element root, String id) {
        Element found = root.getElementById(id);
        if (found != null) {
            found.remove();
        }
    }
}
