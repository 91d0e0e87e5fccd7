/*
 * Zero-argument Kotlin function that downloads the page at url with jsoup and stores the parsed
 * Document in the ObjectRef holder. It then removes the sections whose ids are topbar, logobar,
 * navbar and footer. The result is available only through the holder; invoke itself returns Unit.
 */
package app.gateway.login;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

// Loads the gateway page and strips its top bar, logo bar, navigation bar and footer.
public final class PageLayoutLoader extends Lambda implements Function0 {
   public final ObjectRef<Document> documentRef;
   public final String url;

   public PageLayoutLoader(ObjectRef<Document> documentRef, String url) {
      super(0);
      this.documentRef = documentRef;
      this.url = url;
   }

   @Override
   public final Object invoke() {
      try {
         // get() is a blocking network call, and Android rejects network calls on the main thread,
         // so this has to run on a background thread. If get() throws, the holder keeps its
         // earlier value.
         this.documentRef.element = Jsoup.connect(this.url).get();

         if(this.documentRef.element != null) {
            Object document = this.documentRef.element;
            if(document != null) {
               // getElementById returns the first element with that id, or null. A page without a
               // section is left as it is, and remove() detaches the section from the tree.
               Element section = ((Document)document).getElementById("topbar");
               if(section != null) section.remove();
               if(this.documentRef.element != null) {
                  Element logoDocument = (Element) this.documentRef.element;
                  if(logoDocument != null) {
                     section = logoDocument.getElementById("logobar");

                     if(section != null) section.remove();
                  }
               }

               if(this.documentRef.element != null) {
                  Element navDocument = (Element) this.documentRef.element;
                  section = navDocument.getElementById("navbar");

                  if(section != null) section.remove();
               }

                if(this.documentRef.element != null) {
                    Element footerDocument = (Element) this.documentRef.element;
                    section = footerDocument.getElementById("footer");

                    if(section != null) section.remove();
                }
            }


          }
      } catch (IOException e) {
         // An IOException is only printed, and Unit is still returned.
         e.printStackTrace();
      }
      return Unit.INSTANCE;
   }
}
