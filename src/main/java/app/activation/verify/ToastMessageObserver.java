/*
 * Stateless observer, shared through INSTANCE, that shows a long toast with the server message
 * when a verification response reports success.
 */
package app.activation.verify;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.verification_code.VerIfyMobileResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ToastMessageObserver implements Observer {

    public static final ToastMessageObserver INSTANCE = new ToastMessageObserver();

    @Override
    public final void onChanged(Object verIfyMobileResponse) {
        VerIfyMobileResponse response = (VerIfyMobileResponse) verIfyMobileResponse;

        // Null responses and any status other than exactly "Success" are ignored, and areEqual
        // also accepts a null status without throwing.
        if (response != null && Intrinsics.areEqual(response.getStatus(), "Success")) {
            String message = response.getDataCollection().getMsg();
            // A null msg throws here before any toast is shown.
            Intrinsics.checkNotNullParameter(message, "message");
            Toast.makeText(MyApplication.application, message, Toast.LENGTH_LONG).show();
        }
    }
}
