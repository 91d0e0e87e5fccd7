package app.disclaimer;

import app.pdf.LazyFactory;

import h.Unit;
import h.r.a.Function0;
import h.r.b.Lambda;
import h.r.b.ObjectRef;

import java.io.IOException;

import k.b.f.c_2;
import k.b.h.f_2;
import k.b.h.h_2;

public final class DisclaimerLoader extends Lambda implements Function0 {
    public final ObjectRef<f_2> documentRef;
    public final String url;

    public DisclaimerLoader(ObjectRef<f_2> objectRef, String str) {
        super(0);
        this.documentRef = objectRef;
        this.url = str;
    }

    @Override
    public Object invoke() {
        try {
            this.documentRef.m = ((c_2) LazyFactory.connect(this.url)).b();
            Object document = this.documentRef.m;
            if (document != null) {
                // Strip the site's header, navigation and footer before showing the page
                ((f_2) document).N("topbar").e();
                h_2 current = (f_2) this.documentRef.m;
                if (current != null) {
                    current.N("logobar").e();
                }
                current = (f_2) this.documentRef.m;
                if (current != null) {
                    current.N("navbar").e();
                }
                current = (f_2) this.documentRef.m;
                if (current != null) {
                    current.N("footer").e();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Unit.a;
    }
}
