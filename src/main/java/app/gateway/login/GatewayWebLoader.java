/*
 * One-argument Kotlin function that shows the payment gateway in the page's WebView. The page's
 * initialized flag guards it, so only the first call after the flag is set does anything. It
 * prefers the jsoup Document in the holder and falls back to loading the raw URL.
 */
package app.gateway.login;

import android.view.View;

import com.ixnorix.merolagani.acl.mvvm.view.activities.ncell_smart_gateway_payment.NcellPaymentSmartGatewayPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

// Shows the gateway page once, from the cleaned document when one was loaded.
public final class GatewayWebLoader extends Lambda implements Function1 {

   public GatewayWebLoader(final NcellPaymentSmartGatewayPage page,
           final ObjectRef<org.jsoup.nodes.Document> documentRef,
                                                        final String gatewayUrl) {
      super(1);

      this.page = page;
      this.documentRef = documentRef;
      this.gatewayUrl = gatewayUrl;
   }

   @Override
   public Object invoke(Object it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Clearing the flag before loading turns later calls into no-ops until something sets it
      // true again.
      if(this.page.getInitialized()) {
         this.page.setInitialized(false);
         this.page.getBinding().progressBar.setVisibility(View.VISIBLE);
         if(this.documentRef.element == null) {
            this.page.getBinding().webView.loadUrl(this.gatewayUrl);
         } else{
            // The holder is read when the function runs, so a document stored after construction
            // is still used. Passing gatewayUrl as the base URL lets the document's relative links
            // resolve against it.
            this.page.getBinding().webView.loadDataWithBaseURL(this.gatewayUrl,String.valueOf(documentRef.element),
                    "text/html", "utf-8",  "");
         }

      }

      return Unit.INSTANCE;
   }


   public final NcellPaymentSmartGatewayPage page;
   public final ObjectRef<org.jsoup.nodes.Document> documentRef;
   public final String gatewayUrl;
}
