package app.gateway.login;

import app.pdf.LazyFactory;

import h.Unit;
import h.r.a.Function0;
import h.r.b.Lambda;
import h.r.b.ObjectRef;

import java.io.IOException;

import k.b.h.h_2;

// Loads the gateway page and strips its top bar, logo bar, navigation bar and footer.
public final class PageLayoutLoader extends Lambda implements Function0 {
   public final ObjectRef<k.b.h.f_2> documentRef;
   public final String url;

   public PageLayoutLoader(ObjectRef<k.b.h.f_2> documentRef, String url) {
      super(0);
      this.documentRef = documentRef;
      this.url = url;
   }

   @Override
   public final Object invoke() {
      try {
         // The result goes into the shared reference so the caller can read the same document
         // after this action runs.
         this.documentRef.element = ((k.b.f.c_2) LazyFactory.connect(this.url)).b();

         if(this.documentRef.element != null) {
            Object document = this.documentRef.element;
            if(document != null) {
               ((k.b.h.f_2)document).N("topbar").e();
               h_2 section;
               if(this.documentRef.element != null) {
                  // All four sections are handled on the one stored document, so the edits add up
                  // on a single tree.
                  h_2 logoDocument = (h_2) this.documentRef.element;
                  if(logoDocument != null) {
                     section = logoDocument.N("logobar");

                     section.e();
                  }
               }

               if(this.documentRef.element != null) {
                  h_2 navDocument = (h_2) this.documentRef.element;
                  section = navDocument.N("navbar");

                  section.e();
               }

                if(this.documentRef.element != null) {
                    h_2 footerDocument = (h_2) this.documentRef.element;
                    section = footerDocument.N("footer");

                    section.e();
                }
            }


          }
      } catch (IOException e) {
         // A failed fetch is only printed. The reference keeps its earlier value, and the caller
         // sees no error.
         e.printStackTrace();
      }
      // Returns Unit on every path, so callers can run this as a no-argument action.
      return Unit.INSTANCE;
   }
}
