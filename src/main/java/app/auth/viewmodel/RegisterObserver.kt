/*
 * Reacts to a registration reply for the sign-in screen, first closing the shared loading dialog.
 * On success it copies the email and password it was built with onto the activity and signs in.
 * For socialStatus "1" or "2" it signs in at once. For any other status it first shows the reply's
 * message and signs in only if that message is exactly "success". A failed reply's message is
 * shown in a red toast, and a null reply does nothing beyond closing the dialog.
 */
package app.auth.viewmodel

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixnorix.merolagani.acl.MyApplication
import com.ixnorix.merolagani.acl.mvvm.model.user_register.RegisterResponse
import com.ixnorix.merolagani.acl.mvvm.view.activities.login.signin.SigninActivity
import app.portfolio.dialog.LoadingDialogManager

class RegisterObserver(
    private val activity: SigninActivity,
    private val email: String,
    private val password: String,
    private val socialStatus: String
) : Observer<RegisterResponse?> {

    override fun onChanged(registerResponse: RegisterResponse?) {
        LoadingDialogManager.dialog.dismiss()
        if (registerResponse != null) {
            if (registerResponse.status == "Success") {
                // SigninLoginObserver forwards these activity fields to the phone activation
                // screen on a "Not Verified Mobile" reply.
                activity.userEmail = email
                activity.userPassword = password
                if (socialStatus == "1" || socialStatus == "2") {
                    activity.signIn(socialStatus)
                } else {
                    val toast: Toast =
                        Toast.makeText(MyApplication.context, registerResponse.dataCollection.msg, Toast.LENGTH_LONG)
                    if (Build.VERSION.SDK_INT < 30) {
                        toast.view!!.setBackgroundColor(Color.RED)
                        toast.view!!.setPadding(8, 8, 8, 8)
                        val text: TextView =
                            toast.view!!.findViewById<View>(android.R.id.message) as TextView
                        text.setTextColor(Color.WHITE)
                    }
                    toast.show()
                    // The comparison is case-sensitive, so a message of "Success" shows the toast
                    // but does not sign in.
                    if (registerResponse.dataCollection.msg != "success") {
                        return
                    }
                    activity.signIn(socialStatus)
                }
            } else {
                val t: Toast =
                    Toast.makeText(MyApplication.context, registerResponse.message, Toast.LENGTH_LONG)
                if (Build.VERSION.SDK_INT < 30) {
                    t.view!!.setBackgroundColor(Color.RED)
                    t.view!!.setPadding(8, 8, 8, 8)
                    val text: TextView =
                        t.view!!.findViewById<View>(android.R.id.message) as TextView
                    text.setTextColor(Color.WHITE)
                }
                t.show()
            }
        }
    }
}
