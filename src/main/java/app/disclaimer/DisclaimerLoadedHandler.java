package app.disclaimer;

import app.ui.binding.WebIncludeBinding;

import h.Unit;
import h.r.a.Function1;
import h.r.b.Intrinsics;
import h.r.b.Lambda;
import h.r.b.ObjectRef;

import k.b.h.f_2;

public final class DisclaimerLoadedHandler extends Lambda implements Function1 {
    public final ObjectRef<f_2> documentRef;
    public final DisclaimerFragment fragment;
    public final String url;

    public DisclaimerLoadedHandler(ObjectRef<f_2> objectRef, DisclaimerFragment disclaimerFragment, String str) {
        super(1);
        this.documentRef = objectRef;
        this.fragment = disclaimerFragment;
        this.url = str;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.e((Unit) it, "it");
        Object obj = this.documentRef.m;
        // Fall back to the plain URL when the page could not be fetched
        if (obj == null) {
            WebIncludeBinding webIncludeBinding = this.fragment.binding;
            if (webIncludeBinding != null) {
                webIncludeBinding.webView.loadUrl(this.url);
            } else {
                Intrinsics.m("binding");
                throw null;
            }
        } else {
            WebIncludeBinding webIncludeBinding2 = this.fragment.binding;
            if (webIncludeBinding2 != null) {
                webIncludeBinding2.webView.loadDataWithBaseURL(this.url, String.valueOf(obj), "text/html", "utf-8", "");
            } else {
                Intrinsics.m("binding");
                throw null;
            }
        }
        return Unit.a;
    }
}
