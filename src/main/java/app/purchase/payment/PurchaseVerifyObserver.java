/*
 * Observer for the eSewa verification result. It dismisses the loading dialog for every value,
 * including null. Only a non-null response leads to the toast and to the whole task being replaced
 * by MainActivity.
 */
package app.purchase.payment;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.portfolio.dialog.LoadingDialogManager;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.esewaverify.EsewaVerifyResponse;
import com.ixnorix.merolagani.acl.mvvm.view.activities.dashboard.MainActivity;
import com.ixnorix.merolagani.acl.mvvm.view.activities.purchase.PurchaseProcessActivity;

import kotlin.jvm.internal.Intrinsics;

// Shows the verification message and returns to a fresh dashboard task.
public final class PurchaseVerifyObserver implements Observer {
   public final PurchaseProcessActivity activity;

   public PurchaseVerifyObserver(PurchaseProcessActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
     Activity activity = this.activity;
     EsewaVerifyResponse response = (EsewaVerifyResponse) value;
     Intrinsics.checkNotNullParameter(activity, "this$0");
     LoadingDialogManager.dismissDialog();

     // A null value, which EsewaVerifyCallback posts on failure, leaves the user on the purchase
     // screen with only the dialog closed.
     if(response != null) {
      String message = response.getD();
      // Throws if getD returns null, so the toast and the navigation are skipped.
      Intrinsics.checkNotNullParameter(message, "message");
      // The application context lets the toast outlive this activity's finish().
      Toast.makeText(MyApplication.context, message, Toast.LENGTH_LONG).show();
      Intent intent = new Intent(activity, MainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      // CLEAR_TASK works only with NEW_TASK; together they clear the task and make MainActivity
      // its root.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activity.startActivity(intent);
      activity.finish();
     }
   }
}
