/*
 * Handles the reply to a password-reset request from the sign-in screen, after closing the shared
 * loading dialog. A successful reply is checked in three layers: the top-level status, the inner
 * status flag, and which of the email and mobile codes were sent. Failures at the first two layers
 * appear as red toasts with the matching message, and a null reply is ignored.
 */
package app.auth.viewmodel

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.reset_email.ResetEmailPasswordResponse
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity
import app.portfolio.dialog.LoadingDialogManager

class ResetEmailObserver(private val activity: SigninActivity) : Observer<ResetEmailPasswordResponse?> {

    override fun onChanged(resetEmailPasswordResponse: ResetEmailPasswordResponse?) {
        LoadingDialogManager.dialog.dismiss()
        if (resetEmailPasswordResponse != null) {
            if (resetEmailPasswordResponse.status == "Success") {
                // The inner flag is a Boolean, unlike the outer "Success" string. When it is
                // false, the inner message is shown instead of the outer one.
                if (resetEmailPasswordResponse.dataCollection.status) {
                    // Outcomes by (emailSent, mobileSent): (true, false) closes the activity's
                    // alertDialog and toasts the email message, and (false, false) returns
                    // silently. Both (true, true) and (false, true) reach showErrorMessage with
                    // the mobile message, so the email result is not reported when a mobile code
                    // was also sent.
                    if (resetEmailPasswordResponse.dataCollection.data.emailCodeSent.emailSent) {
                        if (!resetEmailPasswordResponse.dataCollection.data.mobileCodeSent.mobileSent) {
                            activity.alertDialog.dismiss()
                            val message =
                                resetEmailPasswordResponse.dataCollection.data.emailCodeSent.emailMessage
                            // This is a plain toast without the red styling used on the failure
                            // paths.
                            val toast: Toast =
                                Toast.makeText(MyApplication.context, message, Toast.LENGTH_LONG)
                            toast.show()
                            return
                        }
                    } else if (!resetEmailPasswordResponse.dataCollection.data.mobileCodeSent.mobileSent) {
                        return
                    }
                    activity.showErrorMessage(
                        resetEmailPasswordResponse.dataCollection.data.mobileCodeSent.mobileMessage)
                } else {
                    val toast: Toast = Toast.makeText(
                        MyApplication.context,
                        resetEmailPasswordResponse.dataCollection.message,
                        Toast.LENGTH_LONG
                    )
                    // The default toast view can only be restyled below API 30, because from API
                    // 30 getView returns null for text toasts.
                    if (Build.VERSION.SDK_INT < 30) {
                        toast.view!!.setBackgroundColor(Color.RED)
                        toast.view!!.setPadding(8, 8, 8, 8)
                        val text: TextView =
                            toast.view!!.findViewById<View>(android.R.id.message) as TextView
                        text.setTextColor(Color.WHITE)
                    }
                    toast.show()
                }
            } else {
                val toast: Toast = Toast.makeText(
                    MyApplication.context,
                    resetEmailPasswordResponse.message,
                    Toast.LENGTH_LONG
                )
                if (Build.VERSION.SDK_INT < 30) {
                    toast.view!!.setBackgroundColor(Color.RED)
                    toast.view!!.setPadding(8, 8, 8, 8)
                    val text: TextView =
                        toast.view!!.findViewById<View>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
                toast.show()
            }
        }
    }
}
